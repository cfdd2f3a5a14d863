// Stand-in for the framework's script runtime (io.dcloud.uts): JavaScript numbers on Int/Long/Double
// (a whole result is an Int when it fits, so `x == 6` holds as in JavaScript), Math, parseInt/parseFloat.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.text.replace as ktReplace

/** The JavaScript number d in its plainest JVM form: Int, then Long, when whole. */
fun num(d: Double): Number = when {
    d % 1.0 != 0.0 || (d == 0.0 && 1 / d < 0) -> d
    d >= Int.MIN_VALUE && d <= Int.MAX_VALUE -> d.toInt()
    kotlin.math.abs(d) < 9.007199254740992E15 -> d.toLong()
    else -> d
}

private fun Number.d() = toDouble()
operator fun Number.plus(o: Number): Number = num(d() + o.d())
operator fun Number.minus(o: Number): Number = num(d() - o.d())
operator fun Number.times(o: Number): Number = num(d() * o.d())
operator fun Number.div(o: Number): Number = num(d() / o.d())
operator fun Number.rem(o: Number): Number = num(d() % o.d())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number = num(-d())
/**
 * NaN sorts above everything, so 1 < NaN holds here, false in JavaScript.
 */
operator fun Number.compareTo(o: Number): Int = d().compareTo(o.d())
@JvmName("compareNumbers")
fun compareTo(a: Number, b: Number): Int = a.compareTo(b)
fun numberEquals(a: Any?, b: Any?): Boolean = if (a is Number && b is Number) a.d() == b.d() else a == b
fun Number.numberEquals(o: Any?): Boolean = numberEquals(this, o)

/** JavaScript's Number.prototype.toString (other values as String(v)). */
fun Any?.toString(radix: Number): String {
    if (this !is Number) return toString()
    val d = toDouble()
    return when {
        d.isNaN() -> "NaN"
        d.isInfinite() -> if (d > 0) "Infinity" else "-Infinity"
        // Other radixes drop the fraction: 255.5 in radix 16 gives "ff" here, "ff.8" in
        // JavaScript.
        radix.toInt() != 10 -> java.lang.Long.toString(d.toLong(), radix.toInt())
        // Prints the exact binary value: 2^64 gives 18446744073709551616 here,
        // 18446744073709552000 in JavaScript.
        d % 1.0 == 0.0 && kotlin.math.abs(d) < 1e21 -> BigDecimal(d).toPlainString()
        kotlin.math.abs(d) >= 1e-7 && kotlin.math.abs(d) < 1e21 -> BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
        else -> d.toString().lowercase().let { if ("e-" in it) it else it.ktReplace("e", "e+") }
    }
}
fun toString_number_nullable(v: Any?, radix: Number = 10): String = v.toString(radix)
/** String(v), numbers in the given radix. */
@JvmName("toStringOf")
fun toString(v: Any?, radix: Number = 10): String = toString_number_nullable(v, radix)
@JvmName("toStringNumberNullableExt")
fun Any?.toString_number_nullable(radix: Number = 10): String = toString_number_nullable(this, radix)

/**
 * BigDecimal of NaN or an infinity throws here; JavaScript's toFixed returns "NaN" or "Infinity".
 */
fun Number.toFixed(digits: Number = 0): String = BigDecimal(d()).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
@JvmName("toFixedOf") fun toFixed(n: Number, digits: Number = 0): String = n.toFixed(digits)

private val intRe = Regex("^\\s*([+-]?)(0[xX])?([0-9a-zA-Z]*)")
fun parseInt(s: Any?, radix: Number? = null): Number {
    val m = intRe.find(s?.toString() ?: "")!!
    // A 0x prefix is consumed for every radix: parseInt("0x1f", 10) gives 1 here, 0 in JavaScript.
    val r = radix?.toInt()?.takeIf { it != 0 } ?: if (m.groupValues[2].isNotEmpty()) 16 else 10
    val digits = m.groupValues[3].takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    val v = digits.fold(0.0) { a, c -> a * r + Character.digit(c, r) }
    return num(if (m.groupValues[1] == "-") -v else v)
}
private val floatRe = Regex("^\\s*[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")
fun parseFloat(s: Any?): Number {
    val t = floatRe.find(s?.toString() ?: "")?.value?.trim() ?: return Double.NaN
    return num(t.toDouble())
}
fun isNaN(n: Any?): Boolean = n !is Number || n.d().isNaN()

object Math {
    fun floor(x: Number): Number = num(kotlin.math.floor(x.d()))
    fun ceil(x: Number): Number = num(kotlin.math.ceil(x.d()))
    fun round(x: Number): Number = num(kotlin.math.floor(x.d() + 0.5))
    fun abs(x: Number): Number = num(kotlin.math.abs(x.d()))
    fun sqrt(x: Number): Number = num(kotlin.math.sqrt(x.d()))
    fun sin(x: Number): Number = num(kotlin.math.sin(x.d()))
    fun random(): Number = java.lang.Math.random()
    fun max(vararg xs: Number): Number = num(xs.fold(Double.NEGATIVE_INFINITY) { a, x -> if (x.d().isNaN() || a.isNaN()) Double.NaN else maxOf(a, x.d()) })
    fun min(vararg xs: Number): Number = num(xs.fold(Double.POSITIVE_INFINITY) { a, x -> if (x.d().isNaN() || a.isNaN()) Double.NaN else minOf(a, x.d()) })
}

operator fun Number.plus(s: String): String = toString(10) + s

object UTSNumber {
    fun isNaN(n: Any?): Boolean = io.dcloud.uts.isNaN(n)
}
