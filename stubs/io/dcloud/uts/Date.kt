// Stand-in for the framework's script runtime (io.dcloud.uts): JavaScript Date in the device's time zone.
package io.dcloud.uts

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar

open class Date {
    private var t: Double

    constructor() { t = System.currentTimeMillis().toDouble() }
    constructor(ms: Number) { t = ms.toDouble() }
    constructor(text: String) { t = parse(text) }
    /**
     * Years 0 to 99 stay as given here, while JavaScript's Date constructor maps them to 1900 to
     * 1999.
     */
    constructor(year: Number, month: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, ms: Number = 0) {
        t = Calendar.getInstance().apply {
            clear(); set(year.toInt(), month.toInt(), day.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt())
            set(Calendar.MILLISECOND, ms.toInt())
        }.timeInMillis.toDouble()
    }

    private fun cal(f: Int): Number = if (t.isNaN()) Double.NaN else Calendar.getInstance().apply { timeInMillis = t.toLong() }.get(f)
    fun getTime(): Number = num(t)
    fun getFullYear() = cal(Calendar.YEAR)
    fun getMonth() = cal(Calendar.MONTH)
    fun getDate() = cal(Calendar.DAY_OF_MONTH)
    fun getHours() = cal(Calendar.HOUR_OF_DAY)
    fun getMinutes() = cal(Calendar.MINUTE)
    /**
     * Uses java.util.Date's text form, which differs from JavaScript's Date string in field order
     * and zone notation.
     */
    override fun toString() = if (t.isNaN()) "Invalid Date" else java.util.Date(t.toLong()).toString()

    companion object {
        fun now(): Number = System.currentTimeMillis()

        private val local = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm")
            .map { DateTimeFormatter.ofPattern(it) }
        /** The ISO forms and the common local forms JavaScript engines accept; NaN otherwise. */
        fun parse(text: String): Double {
            runCatching { return OffsetDateTime.parse(text.trim()).toInstant().toEpochMilli().toDouble() }
            val s = text.trim().replace(Regex("\\.\\d+"), "")
            runCatching { return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli().toDouble() }
            runCatching { return LocalDate.parse(s.replace('/', '-')).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli().toDouble() }
            for (f in local) runCatching { return LocalDateTime.parse(s, f).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toDouble() }
            return Double.NaN
        }
    }
}
