// Stand-in for the framework's Vue runtime (io.dcloud.uniapp.vue.shared): display strings, class and style
// normalisation and JavaScript truthiness for the render functions.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

/** JavaScript truthiness. */
fun isTrue(v: Any?): Boolean = when (v) {
    null -> false
    is Boolean -> v
    is Number -> v.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> v.isNotEmpty()
    else -> true
}

/** Text to display: "" for null, numbers as JavaScript prints them, objects and arrays as JSON. */
fun _tD(v: Any?): String = when (v) {
    null -> ""
    is String -> v
    is Double, is Float -> v.toDouble().let { if (it == Math.rint(it) && !it.isInfinite() && Math.abs(it) < 1e21) it.toLong().toString() else it.toString() }
    is Number, is Boolean -> v.toString()
    is UTSJSONObject, is Map<*, *>, is List<*> -> JSON.stringify(v)
    else -> v.toString()
}

/** A class binding (string, list, or map of class to condition) as one class string. */
fun _nC(v: Any?): String = when (v) {
    null -> ""
    is String -> v.trim()
    is List<*> -> v.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is Map<*, *> -> v.entries.filter { isTrue(it.value) }.joinToString(" ") { it.key.toString() }
    is UTSJSONObject -> _nC(v.toMap())
    else -> v.toString()
}

private fun camel(s: String) = Regex("-(\\w)").replace(s.trim()) { it.groupValues[1].uppercase() }

/** A style binding ("a-b: c; ...", a map, or a list of these) as one map with camelCase names. */
fun _nS(v: Any?): Map<String, Any?> {
    val out = LinkedHashMap<String, Any?>()
    when (v) {
        is String -> v.split(';').forEach { d -> val i = d.indexOf(':'); if (i > 0) out[camel(d.substring(0, i))] = d.substring(i + 1).trim() }
        is List<*> -> v.forEach { out.putAll(_nS(it)) }
        is Map<*, *> -> v.forEach { (k, x) -> out[camel(k.toString())] = x }
        is UTSJSONObject -> out.putAll(_nS(v.toMap()))
    }
    return out
}
