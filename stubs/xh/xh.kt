// Stand-in for the date-time library internals that compiled-form code names `xh.*`.
package xh

import java.time.LocalDate

/** A calendar date. */
class p_2(val d: LocalDate) {
    constructor(year: Int, month: Int, day: Int) : this(LocalDate.of(year, month, day))
}
