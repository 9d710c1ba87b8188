// Stand-in for the pager helper that compiled-form code names `scrollutil.ScrollUtils` (current scroll offset).
package scrollutil

object ScrollUtils {
    @JvmStatic
    fun currentOffset(state: app.pager.PagerState): Float = scrolling.currentScrollOffset(state)
}
