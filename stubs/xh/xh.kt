// Stand-in for the date-time library internals that compiled-form code names `xh.*` (a date, formatter builders, the system zone).
package xh

import java.time.LocalDate

/** A calendar date. */
class p_2(val d: LocalDate) {
    constructor(year: Int, month: Int, day: Int) : this(LocalDate.of(year, month, day))
}

/** Formatter builder helpers over java.time's DateTimeFormatterBuilder. */
object r_2 {
    @JvmStatic
    fun t(): java.time.format.DateTimeFormatterBuilder = java.time.format.DateTimeFormatterBuilder()

    @JvmStatic
    fun C(builder: java.time.format.DateTimeFormatterBuilder): java.time.format.DateTimeFormatterBuilder =
        builder.append(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}

/** Appends a local date. */
object d0_2 {
    @JvmStatic
    fun d(builder: java.time.format.DateTimeFormatterBuilder): java.time.format.DateTimeFormatterBuilder =
        builder.append(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE)
}

/** The system time zone. */
object i0_2 {
    @JvmStatic
    fun a(): java.time.ZoneId = java.time.ZoneId.systemDefault()
}
