// Stand-in for the Compose gesture internals that compiled-form code names `gestures.*`.
package gestures

/** A scrollable container node: whether it is [enabled]. */
class ScrollableContainerNode(@JvmField val enabled: Boolean) : nodes.TraversableNode

/** Scrolling logic: [performScroll] moves by a packed offset and answers what was consumed. */
open class ScrollingLogic(@JvmField val scope: Any?, @JvmField val source: Int) {
    open fun performScroll(scope: Any?, offset: Long, source: Int): Long = offset
}

/** Receives a drag's packed offset. */
fun interface OffsetListener {
    fun onOffset(packed: Long)
}

/** A screen's compiled-form composable (composer a1.x_2; draws nothing). */
object ScreenRenderer {
    @JvmStatic
    fun render(model: screens.ScreenModel, composer: a1.x_2, changed: Int) {}
}

/** A merged gesture suspend lambda over [function]; [kind] picks the detector. */
class GestureTask(@JvmField val function: Any?, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
