/*
 * Exercises the ad rules over real preferences storage. One test moves a session tracker through
 * session start, read count and the per-session, cooldown and daily caps. The other flips one
 * input at a time and checks that the gate reports the earliest failure, in this order: master
 * switch, placement, consent, Pro, foreground, activity.
 */
package ads

import analytics.events.AdPlacement
import analytics.events.ChangeSource
import android.content.Context
import app.remoteconfig.ConfigRepository
import app.remoteconfig.ResearchUiState
import com.selvoto.mobile.domain.model.EntitlementState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings
import repository.EntitlementRepository
import sd.ConsentStatus
import sd.ConsentStore

@RunWith(RobolectricTestRunner::class)
class AdRulesTest {
    /**
     * A private preferences file named ads backs the tracker, the config repository and the
     * overrides, so each of them reads the keys the test writes.
     */
    private val settings = JourneySettings(RuntimeEnvironment.getApplication().getSharedPreferences("ads", Context.MODE_PRIVATE))
    /**
     * The minimum session seconds are zero, yet the first session is still refused, so that
     * refusal doesn't come from elapsed time.
     */
    private val config = ResearchUiState(interstitialMinSessionSeconds = 0)
    private fun reason(decision: AccessDecision) = (decision as? IneligibleDecision)?.reason

    /** Starts a new session, as a foreground after more than 30 minutes away does. */
    private fun newSession() = AdSessionTracker(settings).also {
        // Backdates the last foreground by 31 minutes, just past the 30-minute gap, so the next
        // onAppForeground opens a new session.
        settings.writeLong(System.currentTimeMillis() - 31 * 60_000L, "ads_last_foreground_at")
        it.onAppForeground()
    }

    @Test
    fun sessionAndFrequencyCaps() {
        // A fresh store's first session is refused before any read count has been set.
        assertEquals(IneligibleReason.SESSION_TOO_EARLY, reason(newSession().checkEligibility(config)))
        val tracker = newSession()
        assertEquals(IneligibleReason.CONTENT_THRESHOLD_NOT_MET, reason(tracker.checkEligibility(config)))
        settings.writeInt(3, "ads_completed_news_count")
        assertEquals(EligibleDecision, tracker.checkEligibility(config))

        // One interstitial per session; the next session is still inside the two-hour cooldown.
        settings.writeInt(1, "ads_interstitial_shown_session")
        assertEquals(IneligibleReason.FREQUENCY_CAP, reason(tracker.checkEligibility(config)))
        settings.writeLong(System.currentTimeMillis() - 60 * 60_000L, "ads_last_interstitial_at")
        val next = newSession()
        settings.writeInt(3, "ads_completed_news_count")
        // Moving only the last-shown time later makes this session eligible. So this cap comes
        // from the one-hour-old interstitial, not from the per-session count.
        assertEquals(IneligibleReason.FREQUENCY_CAP, reason(next.checkEligibility(config)))
        settings.writeLong(System.currentTimeMillis() - 3 * 3_600_000L, "ads_last_interstitial_at")
        assertEquals(EligibleDecision, next.checkEligibility(config))

        // Three a day.
        settings.writeString("ads_interstitial_shown_day", next.currentDayKey())
        // The day key written just before matches currentDayKey, so the count of three is taken as
        // today's total and reaches the daily cap.
        settings.writeInt(3, "ads_interstitial_shown_today")
        assertEquals(IneligibleReason.FREQUENCY_CAP, reason(next.checkEligibility(config)))
    }

    @Test
    fun placementGateReportsTheFirstFailingCheckInOrder() {
        val consent = object : ConsentStore {
            val ready = MutableStateFlow(false)
            override fun requestConsentInfoUpdate() = Unit
            override fun showPrivacyOptionsForm() = Unit
            override fun canRequestAdsState() = ready
            override fun privacyOptionsRequirementState() = MutableStateFlow(ConsentStatus.UNKNOWN)
        }
        // Starts as Pro so the PRO_USER refusal shows before the switch to Free.
        val entitlement = object : EntitlementRepository {
            override val entitlement = MutableStateFlow<EntitlementState>(EntitlementState.Pro)
            override suspend fun refreshEntitlement(changeSource: ChangeSource) = Unit
        }
        val tracker = AdSessionTracker(settings)
        var hasActivity = false
        val units = AdsBuildConfig(true, "home", "timeline", "native", "")
        // Builds a new config repository on each call so that a just-written override is read. A
        // key passed in becomes the only tracked override and is forced to false.
        fun gate(overrideKey: String? = null): AccessDecision {
            if (overrideKey != null) {
                settings.putString("rc_override_tracked_keys", overrideKey)
                settings.putBoolean("rc_override_$overrideKey", false)
            }
            val remote = ConfigRepository(settings, app.remoteconfig.RemoteOverrides(settings))
            return PlacementAccessGate(units, remote, consent, entitlement, tracker, { hasActivity }).checkAccess(AdPlacement.HOME_BANNER)
        }
        // With no overrides, NEWS_RETURN already fails at its placement switch, ahead of the
        // unready consent and the Pro state.
        assertEquals(IneligibleReason.PLACEMENT_DISABLED,
            reason(PlacementAccessGate(units, ConfigRepository(settings, null), consent, entitlement, tracker, { true }).checkAccess(AdPlacement.NEWS_RETURN)))
        assertEquals(IneligibleReason.MASTER_DISABLED, reason(gate("ads_master_enabled")))
        // Tracking only this key drops the master override, so the master switch is back on and
        // the home banner's own switch fails.
        assertEquals(IneligibleReason.PLACEMENT_DISABLED, reason(gate("home_banner_enabled")))
        // An empty tracked list removes all overrides, leaving defaults that allow HOME_BANNER.
        settings.putString("rc_override_tracked_keys", "")
        assertEquals(IneligibleReason.CONSENT_NOT_READY, reason(gate()))
        consent.ready.value = true
        assertEquals(IneligibleReason.PRO_USER, reason(gate()))
        entitlement.entitlement.value = EntitlementState.Free
        assertEquals(IneligibleReason.APP_BACKGROUNDED, reason(gate()))
        tracker.onAppForeground()
        assertEquals(IneligibleReason.NO_ACTIVITY, reason(gate()))
        hasActivity = true
        assertEquals(EligibleDecision, gate())
    }
}
