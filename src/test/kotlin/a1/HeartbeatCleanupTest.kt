/*
 * Expects that after the n1_2 run the current hour's set keeps only the value from h_2.b and that
 * a set holding only older entries disappears. A non-set value must stay unchanged, and h_2.c must
 * hold 1L for the one kept key.
 */
package a1

import com.google.firebase.heartbeatinfo.h_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class HeartbeatCleanupTest {
    @Test
    fun keepsOnlyTheCurrentHourAndCountsKeptKeys() {
        val hour = h_2.b(System.currentTimeMillis())
        val kept = p4.e("kept")
        val stale = p4.e("stale")
        val values = hashMapOf<p4.e, Any?>(kept to setOf(hour, "1"), stale to setOf("1"), p4.e("name") to "x")
        n1_2(h_2()).invoke(p4.b_2(values))
        assertEquals(setOf(hour), values[kept])
        assertFalse(values.containsKey(stale))
        assertEquals("x", values[p4.e("name")])
        assertEquals(1L, values[h_2.c])
    }
}
