// Stand-in for the framework's script runtime (io.dcloud.uts): JavaScript string functions, UTSRegExp,
// encodeURIComponent, ArrayBuffer/TextDecoder and the script's type names.
package io.dcloud.uts

import kotlin.text.indexOf as ktIndexOf
import kotlin.text.repeat as ktRepeat
import kotlin.text.replace as ktReplace
import kotlin.text.split as ktSplit
import kotlin.text.substring as ktSubstring

typealias string = String
typealias number = Number

class UTSRegExp(val source: String, val flags: String = "") {
    val global = 'g' in flags
    val regex = Regex(source, setOfNotNull(
        RegexOption.IGNORE_CASE.takeIf { 'i' in flags }, RegexOption.MULTILINE.takeIf { 'm' in flags }))
    fun test(s: String): Boolean = regex.containsMatchIn(s)
    override fun toString() = "/$source/$flags"
}

private fun clampIdx(i: Number?, len: Int, def: Int): Int {
    val d = i?.toDouble() ?: return def
    return if (d.isNaN()) 0 else d.coerceIn(0.0, len.toDouble()).toInt()
}
private fun relIdx(i: Number?, len: Int, def: Int): Int {
    val n = i?.toInt() ?: return def
    return if (n < 0) maxOf(0, len + n) else minOf(n, len)
}

operator fun String.get(i: Number): String = this[i.toInt()].toString()
fun String.substring(start: Number, end: Number? = null): String {
    val a = clampIdx(start, length, 0); val b = clampIdx(end, length, length)
    return ktSubstring(minOf(a, b), maxOf(a, b))
}
fun String.slice(start: Number = 0, end: Number? = null): String {
    val a = relIdx(start, length, 0); val b = relIdx(end, length, length)
    return if (a >= b) "" else ktSubstring(a, b)
}
fun String.split(sep: String): UTSArray<String> =
    if (sep.isEmpty()) map { it.toString() }.toCollection(UTSArray()) else UTSArray(ktSplit(sep))
fun String.split(sep: UTSRegExp): UTSArray<String> = UTSArray(sep.regex.split(this))
fun String.includes(s: String, from: Number = 0): Boolean = ktIndexOf(s, from.toInt()) >= 0
fun String.indexOf(s: String, from: Number = 0): Number = ktIndexOf(s, from.toInt())
fun String.padStart(len: Number, pad: String = " "): String {
    val n = len.toInt() - length
    return if (n <= 0 || pad.isEmpty()) this else pad.ktRepeat(n / pad.length + 1).take(n) + this
}
fun String.repeat(n: Number): String = ktRepeat(n.toInt())
fun String.toUpperCase(): String = uppercase()
fun String.toLowerCase(): String = lowercase()

/** JavaScript replacement text: `$1`..`$99`, `$&` and `$$`; everything else literal. */
private fun jsReplacement(r: String) = Regex("\\$(\\$|&|\\d{1,2})|\\\\").replace(r) { m ->
    when (val g = m.groupValues[1]) { "" -> "\\\\"; "$" -> "\\$"; "&" -> "$0"; else -> "$" + g }
}
fun String.replace(pattern: String, replacement: String): String {
    val i = ktIndexOf(pattern)
    return if (i < 0) this else ktSubstring(0, i) + replacement + ktSubstring(i + pattern.length)
}
fun String.replace(pattern: UTSRegExp, replacement: String): String =
    if (pattern.global) pattern.regex.replace(this, jsReplacement(replacement))
    else pattern.regex.replaceFirst(this, jsReplacement(replacement))

fun String.Companion.fromCharCode(vararg codes: Number): String = String(CharArray(codes.size) { codes[it].toInt().toChar() })

fun encodeURIComponent(s: String?): String? = s?.let {
    java.net.URLEncoder.encode(it, "UTF-8").ktReplace("+", "%20").ktReplace("%21", "!").ktReplace("%27", "'")
        .ktReplace("%28", "(").ktReplace("%29", ")").ktReplace("%7E", "~")
}

/** Raw bytes, as network chunks deliver them. */
class ArrayBuffer(val bytes: ByteArray) {
    val byteLength: Number get() = bytes.size
    fun toByteBuffer(): java.nio.ByteBuffer = java.nio.ByteBuffer.wrap(bytes.copyOf())
    companion object {
        /** From the buffer's remaining bytes. */
        fun fromByteBuffer(byteBuffer: java.nio.ByteBuffer): ArrayBuffer = ArrayBuffer(ByteArray(byteBuffer.remaining()).also { byteBuffer.duplicate().get(it) })
    }
}
class TextDecoder(val encoding: String = "utf-8") {
    fun decode(buffer: ArrayBuffer): String = String(buffer.bytes, charset(encoding))
}
