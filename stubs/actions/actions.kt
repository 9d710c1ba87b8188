// Stand-in for the action types that compiled-form code names `actions.Action` and `actions.FrameAction` (a frame callback); also a semantics block `actions.DescriptionSetter`.
package actions

fun interface Action {
    fun invoke()
}

/** A semantics block (kind 5: paneTitle) that writes [text] on its receiver. */
class DescriptionSetter(@JvmField val text: String, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as semantics.SemanticsReceiver).set("paneTitle", text)
    }
}

/** A frame callback of [kind] for [owner], handing deltas to [callback]. */
class FrameAction(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val callback: Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
