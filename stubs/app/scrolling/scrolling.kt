// Stand-in for the scroll sources and deltas of a nested-scroll effect that compiled-form code names `app.scrolling.*`, and a list view's auto-scroller with its ramp.
package app.scrolling

interface ScrollSource

interface ScrollSource2

class ScrollDelta(@JvmField val kind: Int, @JvmField val source: Any?)

/** The auto-scroll ramp: up over [rampUpDuration] from [startTime], down over [rampDownDuration] from [stopTime] (from [stopValue]); [targetVelocity] px per ms. */
class ScrollAnimation {
    @JvmField var startTime: Long = Long.MIN_VALUE
    /**
     * 0 here, where AutoScrollHelper's scroller starts at -1, so until it is set getValueAt takes
     * the ramp-down branch.
     */
    @JvmField var stopTime: Long = 0L
    @JvmField var deltaTime: Long = 0L
    @JvmField var stopValue: Float = 0f
    @JvmField var rampUpDuration: Int = 500
    @JvmField var rampDownDuration: Int = 500
    @JvmField var targetVelocity: Float = 0f

    fun getValueAt(time: Long): Float = when {
        time < startTime -> 0f
        stopTime < 0L || time < stopTime -> 0.5f * ((time - startTime) / rampUpDuration.toFloat()).coerceIn(0f, 1f)
        else -> (1f - stopValue) + stopValue * ((time - stopTime) / rampDownDuration.toFloat()).coerceIn(0f, 1f)
    }
}

/** Scrolls [listView] while the finger rests near [target]'s edge; [shouldAnimate] while there is a speed to scroll at. */
open class AutoScroller(@JvmField val target: app.widgets.PopupListView, @JvmField val listView: android.widget.ListView) {
    @JvmField val animation = ScrollAnimation()
    @JvmField var animating: Boolean = false
    @JvmField var needsReset: Boolean = false
    @JvmField var needsCancel: Boolean = false

    /**
     * Ignores whether the list can scroll, which AutoScrollHelper checks.
     */
    open fun shouldAnimate(): Boolean = animation.targetVelocity != 0f
}
