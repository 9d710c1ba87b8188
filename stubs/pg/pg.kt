// Stand-in for the comparison helper that compiled-form code names `pg.CompareUtils`.
package pg

object CompareUtils {
    @JvmStatic
    fun <T : Comparable<T>> compare(a: T?, b: T?): Int = compareValues(a, b)
}
