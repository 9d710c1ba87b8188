// Stand-in for Material3's sheet state internals that compiled-form code names `sheets.*` (the sheet controller over its anchored-draggable state, its merged show/hide suspend lambda).
package sheets

import app.sheet.SheetPosition

/** A sheet's state: [draggable] its anchored-draggable state, and the specs it animates with. */
class SheetController(@JvmField val draggable: Draggable = Draggable()) {
    @JvmField
    var primarySpec: app.animation.RetryPolicy? = null

    @JvmField
    var secondarySpec: app.animation.RetryPolicy? = null

    @JvmField
    var fallbackSpec: app.animation.RetryPolicy? = null

    /** The anchored-draggable state: [currentValue] its position (a state), [anchors] its anchors. */
    class Draggable(@JvmField val currentValue: Any? = app.dispatch.ComposeHelpers(SheetPosition.Hidden)) {
        private val anchorSet = uikit.AnchorSet(emptyMap<SheetPosition, Float>())

        fun anchors(): uikit.AnchorSet = anchorSet
    }
}

/** The sheet's merged suspend lambda over [state]; kind 0 settles it partly expanded, kind 1 hides it. */
class SheetAction(
    @JvmField val state: SheetController,
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Int,
) : (Any?, kotlin.coroutines.Continuation<Any?>) -> Any? {
    /**
     * Sets the position at once and returns without suspending; Material3's partialExpand and hide
     * animate along the anchors and suspend until the sheet settles.
     */
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        (state.draggable.currentValue as app.dispatch.ComposeHelpers)
            .setValue(if (kind == 0) SheetPosition.PartiallyExpanded else SheetPosition.Hidden)
        return Unit
    }
}
