// Stand-in for the action type that compiled-form code names `actions.Action`; also a semantics block `actions.DescriptionSetter`.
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
