// Stand-in for the Compose foundation pager internals that compiled-form code names `d0.*` (the pager state, its page-count provider b_2, its measured layout, a gesture block, animateScrollToPage, its item provider, intervals and scope).
package d0

/** PagerState: [u] holds the page count, [m] gives the current page, [l] the layout, [n] the page size. */
open class c_2(private val currentPage: Int = 0, pageCount: Int = 0) {
    /** rememberPagerState's form: the page offset fraction and the page-count provider are not kept. */
    constructor(currentPage: Int, offsetFraction: Float, pageCount: b_2) : this(currentPage, 0)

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

/** A pager gesture block over [state]. */
class e(@JvmField val state: c_2, @JvmField val a: Any?, @JvmField val kind: Int)

/** Pager helpers: [g] animateScrollToPage (the plain host has no pager to move). */
object e0_2 {
    /**
     * Returns at once without moving the pager; Compose's animateScrollToPage animates to the
     * page.
     */
    @JvmStatic
    fun g(state: c_2, page: Int, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** A pager's item provider over its interval content [b]. */
class s_2(@JvmField val b: c0.l_2)

/** A pager interval: [b] draws a page. */
class m_2(@JvmField val b: i1.f_2)

/** The pager scope pages are drawn in. */
object w_2 {
    @JvmField
    val a: Any = this
}

/** The pager's page-count provider of [kind] over [a]. */
class b_2(@JvmField val kind: Int, @JvmField val a: Any?)
