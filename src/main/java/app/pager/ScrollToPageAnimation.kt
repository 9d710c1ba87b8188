/*
 * Animates a pager scroll to a page inside a ScrollScope. It first stores the coerced page as
 * pending, and snaps closer when the target lies three or more pages away outside the visible
 * range. It then turns the page distance into a pixel offset clamped to the scroll bounds and
 * animates that distance, passing each frame's change to a PagerScrollCallback.
 */
package app.pager

import animation.ScrollScope
import app.animation.SpecProvider
import animator.animate
import scrolling.currentScrollOffset
import app.dispatch.IntList
import app.dispatch.ZoomState
import kotlin.math.abs
import kotlin.math.roundToInt

public suspend fun ScrollScope.scrollToPage(
  pagerState: PagerState,
  page: Int,
  startOffset: Float,
  scrollAnimationSpec: SpecProvider
) {
  val callback: PagerScrollCallback = PagerScrollCallback(this, pagerState)

  pagerState.pendingPage.set(pagerState.coercePage(page))
  val forward: Boolean = page > pagerState.currentPage
  val maxVisiblePages: Int = pagerState.layoutInfo().visiblePages.last().index -
      pagerState.currentPage + 1
  val scrollPosition = pagerState.scrollPosition
  // Jump near the target first when it lies far outside the visible pages
  if (forward && page > pagerState.layoutInfo().visiblePages.last().index ||
      !forward && page < pagerState.currentPage
  ) {
    // For example, from page 2 with pages 2 to 4 visible (maxVisiblePages 3), going to page 10
    // snaps to page 10 - 3 = 7, and the rest is animated.
    if (abs(page - pagerState.currentPage) >= 3) {
      val preJumpToPage: Int = if (forward) {
        (page - maxVisiblePages).coerceAtLeast(pagerState.currentPage)
      } else {
        (page + maxVisiblePages).coerceAtMost(pagerState.currentPage)
      }
      pagerState.snapToPage(preJumpToPage, 0f / pagerState.pageSize(), true)
    }
  }
  val target: Int = page - (scrollPosition.i as IntList).intValue()
  val targetOffset: Int = (pagerState.pageSize() * target -
      (scrollPosition.m as ZoomState).floatValue() * pagerState.pageSize()).roundToInt()
  // The destination is clamped to minPosition..maxPosition, turned back into a distance from the
  // current offset, truncated to Int, and has startOffset added.
  val to: Float = ((currentScrollOffset(pagerState) + targetOffset).coerceIn(
      pagerState.minPosition, pagerState.maxPosition) - currentScrollOffset(pagerState)).toInt() +
      startOffset
  // The animation adds whatever callback.scrollBy returns to previousValue, so each frame asks
  // only for the gap between the animated value and that running sum.
  var previousValue: Float = 0.0f
  animate(0.0f, to, 0.0f, scrollAnimationSpec) { value, _ ->
    previousValue += callback.scrollBy(value - previousValue)
  }
}
