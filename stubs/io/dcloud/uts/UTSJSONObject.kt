// Stand-in for the framework's script runtime (io.dcloud.uts): plain JavaScript objects (UTSJSONObject),
// typed objects with string-key access (UTSObject), and the JsonNotNull marker.
package io.dcloud.uts

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/** Marks a field that JSON parsing requires to be present and not null. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

open class UTSJSONObject() : ReactiveSource {
    private val map = LinkedHashMap<String, Any?>()
    /** Writes that changed a property. */
    private var writes = 0
    override val depVersion: Int get() = writes

    constructor(m: kotlin.collections.Map<String, Any?>) : this() { map.putAll(m) }

    open operator fun get(key: String): Any? { Tracking.read(this); return map[key] }
    open operator fun set(key: String, value: Any?) { if (!map.containsKey(key) || !sameValue(map[key], value)) writes++; map[key] = value }
    fun toMap(): MutableMap<String, Any?> { Tracking.read(this); return map }

    /** Reads "a.b[0].c" style key paths; a key present as written wins. */
    fun resolveKeyPath(path: String): Any? = getAny(path)
    fun getAny(path: String): Any? {
        Tracking.read(this)
        if (map.containsKey(path)) return map[path]
        var cur: Any? = this
        for (m in Regex("[^.\\[\\]]+").findAll(path)) {
            val k = m.value
            cur = when (val c = cur) {
                is UTSJSONObject -> c[k]
                is List<*> -> k.toIntOrNull()?.let { c.getOrNull(it) }
                is kotlin.collections.Map<*, *> -> c[k]
                is UTSObject -> c[k]
                else -> return null
            }
        }
        return cur
    }
    fun getString(path: String): String? = getAny(path) as? String
    fun getString(path: String, def: String): String = getString(path) ?: def
    fun getNumber(path: String): Number? = getAny(path) as? Number
    fun getNumber(path: String, def: Number): Number = getNumber(path) ?: def
    fun getBoolean(path: String): Boolean? = getAny(path) as? Boolean
    fun getBoolean(path: String, def: Boolean): Boolean = getBoolean(path) ?: def
    fun getJSON(path: String): UTSJSONObject? = getAny(path) as? UTSJSONObject
    @JvmName("getArrayAny")
    fun getArray(path: String): UTSArray<Any?>? = getArray<Any?>(path)
    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(path: String): UTSArray<T>? = when (val v = getAny(path)) {
        is UTSArray<*> -> v as UTSArray<T>
        is List<*> -> UTSArray(v as List<T>)
        else -> null
    }

    override fun toString(): String = JSON.stringify(this)

    companion object {
        // Gives keys in insertion order, whereas JavaScript's Object.keys lists integer-like keys
        // first, in ascending numeric order.
        fun keys(o: UTSJSONObject): UTSArray<String> { Tracking.read(o); return UTSArray(o.map.keys) }
        /** Object.assign: copies each source's own properties into target. */
        fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject {
            for (s in sources) (JSON.toValue(s) as? UTSJSONObject)?.let { target.map.putAll(it.map); target.writes++ }
            return target
        }
        @JvmName("assignTyped")
        inline fun <reified T> assign(target: UTSJSONObject, vararg sources: Any?): T =
            JSON.parse<T>(JSON.stringify(assign(target, *sources))) as T
    }
    override fun equals(other: Any?) = this === other
    override fun hashCode() = System.identityHashCode(this)
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().also { o -> pairs.forEach { o[it.first] = it.second } }

/** A typed object whose properties can also be read and written by name, as in JavaScript. */
open class UTSObject {
    @Suppress("UNCHECKED_CAST")
    private fun prop(key: String) = this::class.memberProperties.firstOrNull { it.name == key } as KProperty1<Any, Any?>?

    open operator fun get(key: String): Any? = prop(key)?.let { it.isAccessible = true; it.get(this) }
    /**
     * A name that is not a mutable property of the class is silently ignored here; a JavaScript
     * object would gain it as a new property.
     */
    open operator fun set(key: String, value: Any?) {
        (prop(key) as? KMutableProperty1<Any, Any?>)?.let { it.isAccessible = true; it.set(this, value) }
    }
    override fun toString(): String = JSON.stringify(this)
}

/** obj[key] for any script object. */
fun resolveUTSObjectProperty(obj: Any?, key: String): Any? = when (obj) {
    is UTSJSONObject -> obj[key]
    is UTSObject -> obj[key]
    is kotlin.collections.Map<*, *> -> obj[key]
    else -> null
}
