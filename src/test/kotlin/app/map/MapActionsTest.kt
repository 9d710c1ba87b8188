/*
 * Checks ZoomAction's zoom-out steps and SelectPinAction's choice between zooming into a cluster
 * and selecting a single pin. It uses u1_2 and l1_2 holders and a proxy MainComponent that records
 * each selectMapRegion call.
 */
package app.map

import app.dispatch.l1_2
import app.dispatch.u1_2
import com.selvoto.mobile.presentation.screen.main.MainComponent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class MapActionsTest {
    /**
     * Packs the raw bits of 300f into the high 32 bits and those of 200f into the low 32 bits of
     * one Long.
     */
    private val pan = u1.b_2((300f.toRawBits().toLong() shl 32) or (200f.toRawBits().toLong() and 0xffffffffL))

    @Test
    fun zoomOutStaysWithinTheLimitsAndResetCentres() {
        val zoom = u1_2(3f)
        val offset = l1_2(pan)
        ZoomAction(zoom, offset, 0).invoke()
        // Worked example: 3 halves to 1.5, and the pan is left unchanged.
        assertEquals(1.5f, zoom.g())
        assertEquals(pan.a, (offset.value as u1.b_2).a)
        // Half of 1.5 is below 1x: the zoom stops at 1x and the pan returns to the centre.
        ZoomAction(zoom, offset, 0).invoke()
        assertEquals(1f, zoom.g())
        assertEquals(0L, (offset.value as u1.b_2).a)
        zoom.h(4f)
        // After zoom.h(4f), ZoomAction with 1 brings zoom.g() straight to 1f.
        ZoomAction(zoom, l1_2(pan), 1).invoke()
        assertEquals(1f, zoom.g())
    }

    @Test
    fun aClusterZoomsInBeforeAPinIsSelected() {
        val selected = mutableListOf<String>()
        val component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainComponent::class.java)) { _, method, args ->
            if (method.name == "selectMapRegion") selected += args[0] as String
            null
        } as MainComponent
        val cluster = companions.filter { it.regionName == "vice-city" }
        val zoom = u1_2(1f)
        val selectedId = l1_2("")
        // A list of several pins at zoom 1 leaves zoom.g() at 1.7 and selects nothing.
        SelectPinAction(cluster, cluster[0], cluster[0], component, zoom, l1_2(null), selectedId).invoke()
        assertEquals(1.7f, zoom.g())
        assertEquals(emptyList<String>(), selected)
        // A single pin is selected, and both selectedId and selectMapRegion get its id. This
        // relies on boobie-ike being the second vice-city entry in companions.
        SelectPinAction(listOf(cluster[1]), cluster[1], cluster[1], component, zoom, l1_2(null), selectedId).invoke()
        assertEquals("boobie-ike", selectedId.value)
        assertEquals(listOf("boobie-ike"), selected)
    }
}
