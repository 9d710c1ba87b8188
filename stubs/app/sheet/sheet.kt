// Stand-in for Material3's modal sheet state and its show/hide lambdas that compiled-form code names `app.sheet.*`.
package app.sheet

import kotlin.coroutines.Continuation

enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }

/** The swipe state: [confirm] accepts or rejects a target position. */
class SwipeState(@JvmField val confirm: Function1<*, *> = { _: Any? -> true })

/** A sheet's state. */
open class ResearchStateHolder(@JvmField val swipe: SwipeState = SwipeState(), @JvmField val skipPartial: Boolean = false) {
    @JvmField
    var position: SheetPosition = SheetPosition.Hidden
}

/** A sheet's visibility. */
open class ScrollEvent(private var visible: Boolean = false) {
    fun isVisible(): Boolean = visible

    fun hide() {
        visible = false
    }
}

/** The sheet's suspend lambdas; kind 6 expands [state]. */
class SheetActionLambda(
    @JvmField val state: ResearchStateHolder,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        if (kind == 6) state.position = SheetPosition.Expanded
        return Unit
    }
}
