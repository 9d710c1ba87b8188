// Stand-in for the comparison helpers that compiled-form code names `pg.CompareUtils` and `pg.c_2`.
package pg

object CompareUtils {
    @JvmStatic
    fun <T : Comparable<T>> compare(a: T?, b: T?): Int = compareValues(a, b)
}

/** Comparisons: [b] the smaller of two values. */
object c_2 {
    @JvmStatic
    fun <T : Comparable<T>> b(a: T, b: T): T = minOf(a, b)
}
