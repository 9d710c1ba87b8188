// Stand-in for the Compose foundation pager internals that compiled-form code names `d0.*` (the pager state).
package d0

/** PagerState: [u] holds the page count, [m] gives the current page. */
open class c_2(private val currentPage: Int = 0, pageCount: Int = 0) {
    @JvmField
    val u: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(pageCount)

    fun m(): Int = currentPage
}
