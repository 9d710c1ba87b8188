// Stand-in for the Compose pager internals that compiled-form code names in `app.pager` (pager state, its measured layout, overscroll, the scroll callback, the snap threshold `h0_2`, a text-selection gesture lambda).
package app.pager

import androidx.compose.foundation.MutatePriority
import animation.Axis
import animation.ScrollScope
import app.dispatch.ComposeHelpers
import app.dispatch.IntList
import app.dispatch.ZoomState
import app.nestedscroll.PageInfo
import com.google.android.gms.internal.ads.x0_2
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/** The measured pager layout. */
class PagerLayout(
    @JvmField val visiblePages: List<PageInfo>,
    @JvmField val pageSize: Int,
    @JvmField val pageSpacing: Int,
    @JvmField val beforeContentPadding: Int,
    @JvmField val afterContentPadding: Int,
    @JvmField val viewportStartOffset: Int,
    @JvmField val viewportEndOffset: Int,
    @JvmField val snapPosition: pagerconfig.PagePosition,
    @JvmField val itemMapping: items.ItemMapping,
    @JvmField val coroutineScope: kotlinx.coroutines.CoroutineScope,
    @JvmField val density: units.DensityScale,
    private val viewportSize: Long,
) {
    /**
     * Always Vertical in this stub; Compose's pager measure result takes the orientation the pager
     * was laid out with.
     */
    @JvmField
    val orientation: Axis = Axis.Vertical

    /** Packed size: width in the high 32 bits, height in the low. */
    fun viewportSize(): Long = viewportSize
}

/** Overscroll effect of a pager. */
open class PagerOverscroll

/** Scrolls [state] through [scope]. */
class PagerScrollCallback(@JvmField val scope: ScrollScope, @JvmField val state: PagerState) {
    fun scrollBy(delta: Float): Float = scope.scrollBy(delta)
}

/** State of a pager starting at [initialPage] with [initialPageOffsetFraction]. */
abstract class PagerState(initialPage: Int, initialPageOffsetFraction: Float) {
    @JvmField
    val scrollPosition: x0_2 = x0_2(IntList(initialPage), ZoomState(initialPageOffsetFraction))

    @JvmField
    val settledPageState: IntList = IntList(initialPage)

    @JvmField
    val targetPageState: IntList = IntList(-1)

    @JvmField
    val scrollingForward: ComposeHelpers = ComposeHelpers(false)

    @JvmField
    val pendingPage: AtomicInteger = AtomicInteger(-1)

    @JvmField
    var firstVisiblePage: Int = initialPage

    @JvmField
    var density: units.DensityScale = ScrollDefaults.UnitDensity

    @JvmField
    var minPosition: Float = 0f

    @JvmField
    var maxPosition: Float = 0f

    @JvmField
    val scrollState: ScrollableState = ScrollableState()

    private var layout: PagerLayout = ScrollDefaults.DefaultPagerState

    /** The nearest page index range, an app.items.ItemStore. */
    @JvmField
    val nearestRangeState: Any = app.items.ItemStore(initialPage..initialPage)

    val currentPage: Int
        get() = (scrollPosition.i as IntList).intValue()

    abstract fun pageCount(): Int

    fun layoutInfo(): PagerLayout = layout

    fun pageSize(): Int = layout.pageSize

    fun pageSizeWithSpacing(): Int = layout.pageSize + layout.pageSpacing

    /** The page clamped to the page range. */
    fun coercePage(page: Int): Int = if (pageCount() > 0) page.coerceIn(0, pageCount() - 1) else 0

    /**
     * Sets only the page in this stub and ignores offsetFraction and forceRemeasure; Compose's
     * pager state also applies the offset fraction and requests a remeasure.
     */
    fun snapToPage(page: Int, offsetFraction: Float, forceRemeasure: Boolean) {
        (scrollPosition.i as IntList).setValue(page)
    }

    /**
     * Returns at once in this stub without moving the page; Compose's animateScrollToPage animates
     * and suspends until the animation ends.
     */
    fun animateScrollToPage(page: Int, animationSpec: Any?, completion: Continuation<*>): Any? = Unit

    /**
     * Never runs block in this stub; Compose's pager state runs it under its scroll lock at the
     * given priority.
     */
    fun scroll(priority: MutatePriority, block: Any?, completion: Any?): Any? = Unit

    /** The scrollable state: [dispatchRawDelta] consumes nothing while no layout is measured. */
    class ScrollableState {
        /**
         * Always 0 in this stub, even once a layout exists; Compose's dispatchRawDelta returns the
         * part of the delta the scroll consumed.
         */
        fun dispatchRawDelta(delta: Float): Float = 0f

        fun isScrollInProgress(): Boolean = false
    }

    companion object {
        @JvmStatic
        fun scrollSuspend(state: PagerState, priority: MutatePriority?, block: Any?, completion: Continuation<*>): Any? = Unit
    }
}

/** A pager's scroll state as the fling callback sees it. */
open class PagerHolderState(@JvmField val pageCount: Int = 1, @JvmField val pageSize: Int = 0) {
    @JvmField
    val scrollPosition: app.nestedscroll.IntRange2.ScrollPosition = app.nestedscroll.IntRange2.ScrollPosition()

    @JvmField
    val targetPage: app.dispatch.IntList = app.dispatch.IntList(-1)

    fun pageSizeWithSpacing(): Int = pageSize

    fun clampPage(page: Int): Int = page.coerceIn(0, maxOf(0, pageCount - 1))
}

/** Holds a pager's [scrollState]. */
class PagerHolder(@JvmField val scrollState: PagerHolderState)

/** Pager defaults: [a] the positional snap threshold, in dp. */
object h0_2 {
    @JvmField
    val a: Float = 56f
}

/** A page snapshot. */
open class PageSnapshot

/** A pager's item entry: its [state], [snapshot] and nearest [range]. */
class PageEntry(@JvmField val state: PageScrollState, @JvmField val snapshot: PageSnapshot, @JvmField val range: app.items.PageRange)

/** A merged text-selection gesture suspend lambda over [a], [b] and [c]; [kind] picks the body. */
class PreviewConfig(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    constructor(a: Any?, completion: Continuation<*>?, kind: Int) : this(a, null, null, completion, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
