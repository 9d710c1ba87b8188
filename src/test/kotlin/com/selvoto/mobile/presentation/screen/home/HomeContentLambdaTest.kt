/*
 * Checks HomeContentLambda, which is invoked with a factor, an offset delta and a third value left
 * at 0, and updates scale and pan in place. The test packs offsets into a Long, with x's float
 * bits in the high 32 bits and y's in the low 32 bits, and unpacks them the same way to check pan.
 */
package com.selvoto.mobile.presentation.screen.home

import app.dispatch.l1_2
import app.dispatch.u1_2
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeContentLambdaTest {

    /**
     * y's bits are masked with 0xffffffff so that the sign extension of a negative y's bits cannot
     * overwrite x in the high half.
     */
    private fun offset(x: Float, y: Float) =
        u1.b_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    private fun x(offset: Any?) = Float.fromBits(((offset as u1.b_2).a shr 32).toInt())
    private fun y(offset: Any?) = Float.fromBits(((offset as u1.b_2).a and 0xffffffffL).toInt())

    @Test
    fun mapDragKeepsZoomAndPanWithinLimits() {
        val scale = u1_2(3f)
        val pan = l1_2(offset(1000f, -1400f))
        // Scale 3 × 2 = 6 is held at 4, and pan (1000, -1400) plus (200, -300) = (1200, -1700) is
        // held at (1100, -1500).
        HomeContentLambda(scale, pan).invoke(2f, offset(200f, -300f), 0f)
        assertEquals(4f, scale.g())
        assertEquals(1100f, x(pan.value))
        assertEquals(-1500f, y(pan.value))
    }

    @Test
    fun pinchingBackToOneTimesDropsThePan() {
        val scale = u1_2(2f)
        val pan = l1_2(offset(300f, 40f))
        // 2 × 0.25 = 0.5 is raised to 1, and at a scale of 1 the pan is reset to 0 in both halves.
        HomeContentLambda(scale, pan).invoke(0.25f, offset(10f, 10f), 0f)
        assertEquals(1f, scale.g())
        assertEquals(0L, (pan.value as u1.b_2).a)
    }
}
