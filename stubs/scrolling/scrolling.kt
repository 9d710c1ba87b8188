// Stand-in for the pager helper that compiled-form code names `scrolling.currentScrollOffset` (the pager's scroll offset in pixels).
package scrolling

import app.pager.PagerState

fun currentScrollOffset(state: PagerState): Float = state.currentPage * state.pageSizeWithSpacing().toFloat() +
    (state.scrollPosition.m as app.dispatch.ZoomState).floatValue() * state.pageSizeWithSpacing()
