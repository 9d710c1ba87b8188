// Stand-in for the pager helper that compiled-form code names `scrolling.currentScrollOffset` (the pager's scroll offset in pixels); also the overscroll node and its job (`scrolling.ScrollNode`, `scrolling.ScrollJob`).
package scrolling

import app.pager.PagerState

fun currentScrollOffset(state: PagerState): Float = state.currentPage * state.pageSizeWithSpacing().toFloat() +
    (state.scrollPosition.m as app.dispatch.ZoomState).floatValue() * state.pageSizeWithSpacing()

/** An overscroll node: its coroutine scope. */
open class ScrollNode(private val coroutineScope: Any? = null) {
    fun scope(): Any? = coroutineScope
}

/** The fling job of [node] with velocity [x], [y]. */
class ScrollJob(@JvmField val node: ScrollNode, @JvmField val x: Float, @JvmField val y: Float, @JvmField val completion: Any?)
