// Stand-in for the helper that compiled-form code names `c1.e` (a list over an array).
package c1

object e {
    /** A mutable list backed by [items]. */
    @JvmStatic
    operator fun invoke(items: Array<*>): Any = items.toMutableList()
}
