// Stand-in for the Compose foundation gesture detectors and transformable state that compiled-form code names `v.*` (and the scroll and drag internals; the plain host sends no pointer events).
package v

/** The transformable state: [c] its state, [b] its interaction source. */
open class m_2(@JvmField val c: Any?, @JvmField val b: Any?)

/** A drag target. */
open class x2_2

/** A scrollable's scroll logic: [f] scrolls with a priority and a block. */
open class g2_2 {
    open fun f(priority: t.v0, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** A scroll event handed over by the input pump. */
open class b1_2

/** Scroll distances, [a] and [b]. */
object a1_2 {
    @JvmField
    val a: Float = 0f

    @JvmField
    val b: Float = 0f
}

/** A scroll direction: [b] reversed, [a] its amount. */
class v_2(@JvmField val a: Any?, @JvmField val b: Boolean)

/** A scrollable node: [W] its nested-scroll dispatcher. */
open class y1_2 {
    @JvmField
    val W = Dispatcher()

    /** [b] dispatches a fling of a velocity. */
    class Dispatcher {
        fun b(velocity: Any?, flag: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }
}

/** A drag-and-hold handle: [e] ends it. */
open class j1_2 {
    open fun e(continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** detectTapGestures-style loop, as [h]. */
object p2 {
    /**
     * Returns Unit at once without calling gesture, whereas Compose's detectTapGestures suspends
     * and handles taps until it is cancelled.
     */
    @JvmStatic
    fun h(scope: h2.z_2, gesture: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** awaitEachGesture, as [c]. */
object o2_2 {
    /**
     * Returns Unit at once without calling gesture, whereas Compose's awaitEachGesture runs its
     * block for each gesture until it is cancelled.
     */
    @JvmStatic
    fun c(scope: h2.z_2, gesture: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
