// Stand-in for the material sheet, dialog and popup internals that compiled-form code names `material.*`.
package material

/** A dialog shown by a dialog effect. */
open class ModalDialog(context: android.content.Context) : android.app.Dialog(context)

/** An anchor target. */
open class AnchorTarget

/** An item with its anchor [target]. */
open class AnchoredItem(@JvmField val target: AnchorTarget?)

/** A popup's state. */
open class PopupState

/** Sheet scaling helpers. */
object SheetScaling {
    /** The transform origin at the top centre (packed floats 0.5, 0). */
    @JvmField
    val origin: Long = (0.5f.toRawBits().toLong() shl 32)

    @JvmStatic
    fun scaledHeight(scope: graphics.GraphicsLayerScope, fraction: Float): Float = fraction

    @JvmStatic
    fun fullHeight(scope: graphics.GraphicsLayerScope, fraction: Float): Float = 1f
}
