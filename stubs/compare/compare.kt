// Stand-in for the comparison helper that compiled-form code names `compare.Comparisons`.
package compare

object Comparisons {
    /** The lesser of two comparable values; [a] on a tie. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun lesser(a: Comparable<*>, b: Comparable<*>): Comparable<*> = if ((a as Comparable<Any>) <= b) a else b
}
