// Stand-in for the Compose animation frame step that compiled-form code names `steps.ZeroStep`.
package steps

/** One frame of [animatable]'s run to zero at [scaleFactor], handing the delta to [onDelta]. */
class ZeroStep(@JvmField val animatable: Any?, @JvmField val scaleFactor: Float, @JvmField val onDelta: Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
