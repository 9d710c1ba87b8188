// Stand-in for Compose's content-in-viewport scroller its bring-into-view queue and size packing that compiled-form code names `app.scroll.*`.
package app.scroll

import app.geometry.Bounds

/** A pending bring-into-view request: its current [bounds] and the caller waiting on it. */
class ViewRequest(@JvmField val bounds: Function0<*>, @JvmField val continuation: kotlin.coroutines.Continuation<Unit>)

/** The request queue: [items] is an object vector of [ViewRequest]. */
class RequestQueue {
    @JvmField
    val items: Any = app.vector.ObjectVector()
}

/** The result of a scroll step: where to scroll to. */
class ScrollResult {
    @JvmField
    var target: Any? = null
}

/** The scroll animation spec. */
open class ScrollSpec

open class ContentScroller {
    @JvmField
    val requests: RequestQueue = RequestQueue()

    @JvmField
    var viewportSize: Long = 0L

    @JvmField
    var pendingFocus: Boolean = false

    @JvmField
    var focusedBounds: Function0<*> = { null }

    /** How far to scroll so [bounds] is in a viewport of [size]. */
    fun offsetToBringIntoView(bounds: Bounds, size: Long, offset: Long): Long = offset

    companion object {
        /** Whether [bounds] lies inside the viewport. */
        @JvmStatic
        fun isInView(scroller: ContentScroller, bounds: Bounds, offset: Long, size: Long, mask: Int): Boolean {
            val height = (scroller.viewportSize and 0xffffffffL).toFloat()
            return bounds.top >= 0f && bounds.bottom <= height
        }

        /** The scroll target for the pending requests. */
        @JvmStatic
        fun scrollTarget(scroller: ContentScroller, spec: ScrollSpec, offset: Long): Any? = offset
    }
}

object ScrollUtils {
    /** A square size of [side], packed as width (high 32 bits) and height (low 32 bits). */
    @JvmStatic
    fun toPacked(side: Int): Long = (side.toLong() shl 32) or (side.toLong() and 0xffffffffL)
}
