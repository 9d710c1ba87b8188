// Stand-in for the Compose pager internals that compiled-form code names in `app.nestedscroll` (pager state with its drag-scroll members, measured layout, layout info, page info, its suspend lambdas, the merged SuspendTaskRunner, the layout item provider and its interval content).
package app.nestedscroll

import androidx.compose.foundation.MutatePriority
import animation.Axis
import com.google.android.gms.internal.ads.ze1

/** Pager state: its scroll position and layout info. */
open class IntRange2 {
    @JvmField
    val scrollPosition: ScrollPosition = ScrollPosition()

    private val layoutInfo = OnboardingScreens()

    fun getLayoutInfo(): OnboardingScreens = layoutInfo

    /** Whether a scroll is under way. */
    fun d(): Boolean = false

    @JvmField var scrollToBeConsumed: Float = 0f
    @JvmField var hasScrolled: Boolean = false
    @JvmField var hasLookahead: Boolean = false
    @JvmField var approachLayout: MeasuredLayout? = null
    @JvmField val layoutState: app.dispatch.ComposeHelpers = app.dispatch.ComposeHelpers(MeasuredLayout())
    @JvmField val scrollNotifier: app.dispatch.ComposeHelpers = app.dispatch.ComposeHelpers(Unit)
    @JvmField var remeasurement: Remeasurement? = null

    /**
     * Both this and canScrollBackward are always true in this stub, whatever the layout; Compose's
     * pager state reports false once the pager cannot scroll any further that way.
     */
    fun canScrollForward(): Boolean = true

    fun canScrollBackward(): Boolean = true

    fun currentLayout(): MeasuredLayout = layoutState.getValue() as MeasuredLayout

    /** Takes [layout] as the current (or, with [lookahead], the approach) layout. */
    fun applyLayout(layout: MeasuredLayout, lookahead: Boolean, visible: Boolean) {
        scrollToBeConsumed -= layout.consumedScroll
        layoutState.setValue(layout)
    }

    fun notifyScroll(delta: Float, layout: MeasuredLayout?) {}

    /** Runs [block] with [priority]. */
    fun b(priority: MutatePriority, block: Any?, completion: Any?): Any? = Unit

    /** Current page [currentPage] and offset [currentPageOffset], as int states. */
    class ScrollPosition {
        @JvmField
        var currentPage: Any? = app.dispatch.v1_2(0)

        @JvmField
        var currentPageOffset: Any? = app.dispatch.v1_2(0)
    }

    companion object : ze1()
}

/** Pager layout info. */
class OnboardingScreens {
    @JvmField
    var visiblePagesInfo: List<PageInfo> = emptyList()

    @JvmField
    var orientation: Axis = Axis.Horizontal

    @JvmField
    var pageCount: Int = 0

    @JvmField
    var pageSpacing: Int = 0

    @JvmField
    var viewportStartOffset: Int = 0

    @JvmField
    var afterContentPadding: Int = 0

    /** Packed size: width in the high 32 bits, height in the low. */
    var viewportSize: Long = 0L
}

/** A visible page: [index] and [size]. */
class PageInfo(@JvmField val index: Int, @JvmField val size: Int)

/** Scroll-to-page task of [state]. */
class ScrollToPageLambda(@JvmField val state: IntRange2, @JvmField val index: Int, completion: kotlin.coroutines.Continuation<Any?>?, @JvmField val kind: Int)

/** A measured pager layout; [copyWithScrollDelta] shifts it by [delta] pixels, or gives null when it can't. */
open class MeasuredLayout(@JvmField val consumedScroll: Float = 0f) {
    /**
     * Never gives null in this stub and keeps only the delta as consumedScroll; Compose's pager
     * measure result gives null when the shift cannot be applied without a new measure pass.
     */
    open fun copyWithScrollDelta(delta: Int, updateAnimations: Boolean): MeasuredLayout? = MeasuredLayout(delta.toFloat())
}

/** Requests a new measure pass. */
fun interface Remeasurement {
    fun remeasure()
}

/** The per-frame delta callback of an animation to zero. */
fun interface PreferenceLambda {
    fun invoke(delta: Float)
}

/** A merged suspend lambda over [a]; [kind] picks the body (none here does work: the plain host has nothing to animate or receive). */
class SuspendTaskRunner(@JvmField val a: Any?, @JvmField val completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    constructor(kind: Int, completion: kotlin.coroutines.Continuation<*>?) : this(null, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** The pager's layout item provider: the interval content and the scope its pages are drawn in. */
class PagerLayoutItemProvider(@JvmField val intervalContent: PagerIntervalContent, @JvmField val scope: Any?)

/** The pager's interval content: its page slots. */
class PagerIntervalContent(@JvmField val pageSlots: c0.a1_2)
