// Stand-in for the action types that compiled-form code names `actions.Action` and `actions.FrameAction` (a frame callback).
package actions

fun interface Action {
    fun invoke()
}

/** A frame callback of [kind] for [owner], handing deltas to [callback]. */
class FrameAction(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val callback: Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
