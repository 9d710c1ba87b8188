// Stand-in for the Compose box layout internals that compiled-form code names `placement.*` (the box policy and its child placement).
package placement

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A box's measure policy: [size] its content alignment. */
class LayoutContext(@JvmField val size: Alignment)

/** Box's placeInBox. */
object PlacementHelper {
    /** Places [placeable] in a box of [width] x [height] at [alignment]. */
    @JvmStatic
    fun placeChild(scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection, width: Int, height: Int, alignment: Alignment) {
        with(scope) {
            // Always uses [alignment] and ignores [measurable]; Compose's Box placement prefers
            // the alignment a child sets with its own align modifier.
            placeable.place(alignment.align(IntSize(placeable.width, placeable.height), IntSize(width, height), layoutDirection))
        }
    }
}
