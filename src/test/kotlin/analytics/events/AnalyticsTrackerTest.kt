/*
 * Checks two things about analytics on the Android host. The install id stored by one tracker must
 * be read back unchanged by the next tracker on the same context. Events must expose their fields
 * as a single properties map.
 */
package analytics.events

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    @Test
    fun installIdIsKeptAcrossStartsOnTheAndroidHost() {
        val context = RuntimeEnvironment.getApplication()
        val first = AnalyticsTracker(context).storedData.getString("install_id")
        val again = AnalyticsTracker(context).storedData.getString("install_id")
        assertTrue(first.isNotBlank())
        assertEquals(first, again)
    }

    @Test
    fun eventsGiveAttributesOrPropertiesAsOneMap() {
        // SETTINGS comes out as lowercase settings under the source key.
        val viaAttributes = OnboardingComplete(com.selvoto.mobile.domain.model.ResearchSource.SETTINGS, "v2")
        assertEquals("settings", viaAttributes.properties["source"])
        // A paywall view on the map placement reports feature_gate as its type.
        assertEquals("feature_gate", PaywallViewEvent(PaywallPlacement.MAP, false).properties["paywall_type"])
    }
}
