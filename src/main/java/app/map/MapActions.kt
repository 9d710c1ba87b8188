/*
 * Defines the map's click actions. Both read and write the zoom and offset states they capture,
 * and ZoomAction stores the pan as two float bit patterns packed into one long.
 */
package app.map

import androidx.compose.ui.geometry.Offset
import app.dispatch.l1_2
import app.dispatch.u1_2
import com.selvoto.mobile.presentation.screen.main.MainComponent

/**
 * Tap on a map pin: a cluster seen below 1.7x (where clusters split) zooms in to 1.7x; otherwise the
 * tapped pin becomes the selected one and its id is selected on [component], which opens its panel.
 */
class SelectPinAction(
    val group: List<AtlasPin>,
    val anchor: AtlasPin,
    val shown: AtlasPin,
    val component: MainComponent,
    val zoom: u1_2,
    val offset: l1_2,
    val selectedId: l1_2,
) : () -> Unit {
    override fun invoke() {
        // Example: a group of 3 at zoom 1.2 only zooms to 1.7. At 1.7 or above, or with a single
        // pin, the pin is selected instead.
        if (group.size > 1 && zoom.g() < 1.7f) {
            zoom.h(1.7f)
            return
        }
        selectedId.value = shown.pinId
        component.selectMapRegion(shown.pinId)
    }
}

/** The map's zoom-out (kind 0: half the zoom, within the pinch limits) and reset-view (any other kind: 1x, centred) buttons. */
class ZoomAction(val zoom: u1_2, val offset: l1_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        // The high 32 bits hold x's float bits and the low 32 bits hold y's. Any other stored
        // value reads as Offset.Zero.
        val pan = (offset.value as? u1.b_2)?.a?.let { Offset(Float.fromBits((it shr 32).toInt()), Float.fromBits((it and 0xffffffffL).toInt())) } ?: Offset.Zero
        val (scale, newPan) = if (kind == 0) limitedTransform(zoom.g(), pan, 0.5f, Offset.Zero) else 1f to Offset.Zero
        zoom.h(scale)
        // Packs newPan back the same way, and masking y keeps its sign bits from overwriting x.
        offset.value = u1.b_2((newPan.x.toRawBits().toLong() shl 32) or (newPan.y.toRawBits().toLong() and 0xffffffffL))
    }
}
