// Stand-in for the Compose foundation pager internals that compiled-form code names `d0.*` (the pager state, its measured layout).
package d0

/** PagerState: [u] holds the page count, [m] gives the current page, [l] the layout, [n] the page size. */
open class c_2(private val currentPage: Int = 0, pageCount: Int = 0) {
    @JvmField
    val u: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(pageCount)

    fun m(): Int = currentPage

    /** The density, as [q]. */
    @JvmField
    val q: k3.c_2 = k3.c_2()

    /** The measured layout: no pages laid out yet. */
    fun l(): PageLayout = PageLayout(0, animation.Axis.Horizontal)

    /** The page size with spacing. */
    fun n(): Int = l().b
}

/** A pager's measured layout: the page size [b], the orientation [e]. */
class PageLayout(@JvmField val b: Int, @JvmField val e: animation.Axis)
