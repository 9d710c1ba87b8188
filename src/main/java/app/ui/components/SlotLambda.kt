/*
 * Supplies slot content for a Coil subcomposed image: kind 0 expects the error state, any other
 * kind the loading state, and both render FieldNotesPanel for key. A state of the wrong type makes
 * the cast throw ClassCastException.
 */
package app.ui.components

import a1.x_2
import bh.ComposableSlot
import coil3.compose.AsyncImagePainter.State.Error as e
import coil3.compose.AsyncImagePainter.State.Loading as f_2
import coil3.compose.SubcomposeAsyncImageScope as t_2

/** Slot content for two image states, chosen by [kind]; both show the panel for [key]. */
class SlotLambda(@JvmField val key: String, @JvmField val kind: Int) : ComposableSlot {
    override operator fun invoke(scope: t_2, state: Any, composer: x_2, changed: Int) {
        when (kind) {
            0 -> {
                state as e
                // The second argument is false only when bit 7 of changed is set and bit 0 is
                // clear: changed 128 gives false, while 129 or 0 gives true.
                if (composer.O(changed and 1, (changed and 0x81) != 128)) {
                    FieldNotesPanel(key, composer, 0)
                } else {
                    composer.R()
                }
            }
            else -> {
                // Every kind other than 0, including negatives, reaches this branch.
                state as f_2
                if (composer.O(changed and 1, (changed and 0x81) != 128)) {
                    FieldNotesPanel(key, composer, 0)
                } else {
                    composer.R()
                }
            }
        }
    }
}
