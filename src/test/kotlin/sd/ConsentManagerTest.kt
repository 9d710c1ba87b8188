/*
 * Walks a ConsentManager through a forced EEA debug geography. The status starts unknown, and an
 * update request with no activity in CommonUtils.lastWeakRef leaves it unknown. The same request
 * with a live Robolectric activity makes consent required and blocks ad requests. Showing the
 * privacy options form then marks consent obtained and allows ads.
 */
package sd

import android.app.Activity
import app.lifecycle2.CommonUtils
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings

@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    @Test
    fun eeaDebugGeographyRequiresConsentUntilThePrivacyFormIsShown() {
        val app = RuntimeEnvironment.getApplication()
        val settings = JourneySettings(app)
        // The debug geography is stored before the manager is built and before any update request.
        settings.putString("debug_ump_geography", "EEA")
        val manager = ConsentManager(app, true, settings)
        assertEquals("unknown", manager.consentStatusName())

        // Without a live activity nothing is requested.
        CommonUtils.lastWeakRef = null
        manager.requestConsentInfoUpdate()
        assertEquals(ConsentStatus.UNKNOWN, manager.privacyOptionsRequirementState().value)

        // Robolectric's setup() takes the activity through create, start and resume before the
        // weak reference is set.
        CommonUtils.lastWeakRef = WeakReference(Robolectric.buildActivity(Activity::class.java).setup().get())
        manager.requestConsentInfoUpdate()
        assertEquals("required", manager.consentStatusName())
        assertEquals(ConsentStatus.REQUIRED, manager.privacyOptionsRequirementState().value)
        assertFalse(manager.canRequestAdsState().value)

        manager.showPrivacyOptionsForm()
        assertEquals("obtained", manager.consentStatusName())
        assertTrue(manager.canRequestAdsState().value)
    }
}
