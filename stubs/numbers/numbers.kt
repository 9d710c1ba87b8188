// Stand-in for the date-time library's decimal fraction that compiled-form code names `numbers.Fraction`.
package numbers

/** [value] written with [digits] digits after the point. */
data class Fraction(val value: Int, val digits: Int)
