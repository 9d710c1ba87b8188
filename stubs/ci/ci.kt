// Stands in for the date-time format library's parser structure, named ci.p_2 in compiled form, and its parse error position `ci.j_2`.
package ci

interface p_2

/** A parse error at position [a], its message made by [b]. */
class j_2(@JvmField val a: Int, @JvmField val b: () -> Any?)
