/*
 * Drives the news detail view model with a real ad manager to see when leaving an article shows
 * the news-return interstitial. Setup leaves the tracker two minutes into its second session with
 * two engaged reads counted, so one more engaged read reaches the threshold. Each helper call
 * builds new consent, entitlement, gate and manager objects but reuses one settings store and
 * tracker, so counters carry over between reads within a test.
 */
package ads

import analytics.events.AdImpression
import analytics.events.AdOpportunity
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import analytics.events.ChangeSource
import android.app.Activity
import android.app.Application
import app.companion.NewsRepositoryImpl
import app.companion.OnboardingRepositoryImpl
import app.lifecycle2.CommonUtils
import app.platform2.BrowserGateway
import app.remoteconfig.ConfigRepository
import app.settings.BookmarksRepository
import com.selvoto.mobile.domain.model.EntitlementState
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailViewModel
import com.selvoto.mobile.presentation.screen.newsdetail.OnScrollProgress
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import newsbackend.LocalNewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.JourneySettings
import remote.ContentApi
import repository.EntitlementRepository
import sd.ConsentStatus
import sd.ConsentStore
import snackbar.SnackbarManager

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsReturnInterstitialTest {
    /**
     * One store feeds the tracker, the config, the content API and the bookmarks, so the counters
     * read back are the ones the code wrote.
     */
    private val settings = JourneySettings(RuntimeEnvironment.getApplication())
    private val tracker = AdSessionTracker(settings)
    private val events = mutableListOf<AnalyticsEvent>()

    @Before
    fun setUp() {
        // An unconfined main dispatcher runs view-model coroutines eagerly, so load and leave
        // finish before the next line runs.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Starts a local server over an empty list, closes it at once and stores only its base URL
        // for ContentApi.
        settings.putString(ContentApi.BASE_URL_KEY, LocalNewsServer("[]").start().also { it.close() }.baseUrl)
        // Keeps a live activity in the weak reference that the gate's activity lambda checks.
        CommonUtils.lastWeakRef = WeakReference(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The second session, two minutes in, with two engaged reads already counted.
        settings.writeInt(1, "ads_session_number")
        tracker.onAppForeground()
        // Backdates the session start by two minutes after the foreground has begun session two.
        settings.writeLong(System.currentTimeMillis() - 120_000L, "ads_session_start_at")
        settings.writeInt(2, "ads_completed_news_count")
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
    }

    /** Opens an article, reads it for 12 s down to 60 %, and leaves it. */
    private fun readAndLeave(pro: Boolean, id: String) {
        val consent = object : ConsentStore {
            override fun requestConsentInfoUpdate() = Unit
            override fun showPrivacyOptionsForm() = Unit
            override fun canRequestAdsState() = MutableStateFlow(true)
            override fun privacyOptionsRequirementState() = MutableStateFlow(ConsentStatus.NOT_REQUIRED)
        }
        val entitlement = object : EntitlementRepository {
            override val entitlement = MutableStateFlow(if (pro) EntitlementState.Pro else EntitlementState.Free)
            override suspend fun refreshEntitlement(changeSource: ChangeSource) = Unit
        }
        val units = AdsBuildConfig(true, "home", "timeline", "native", "news_return")
        val remote = ConfigRepository(settings, null)
        // Passes while the activity held in the weak reference is still alive.
        val gate = PlacementAccessGate(units, remote, consent, entitlement, tracker, { CommonUtils.lastWeakRef?.get() != null })
        val analytics = object : AnalyticsSink {
            override fun track(event: AnalyticsEvent) { events += event }
            override fun flush() = Unit
        }
        val ads = AdManager(RuntimeEnvironment.getApplication(), units, consent, remote, entitlement, tracker, gate, analytics)
        val repository = NewsRepositoryImpl(ContentApi(settings), BookmarksRepository(settings), OnboardingRepositoryImpl(settings))
        val browser = object : BrowserGateway { override fun openUrl(url: String) = Unit }
        NewsDetailViewModel(repository, browser, tracker, ads, SnackbarManager()).run {
            load(id)
            // Blocks until the first state that isn't loading, so the article is in place before
            // the scroll event.
            runBlocking { state.first { !it.isLoading } }
            onEvent(OnScrollProgress(0.6f))
            // Moves the private open time 12 s back through reflection, so the read counts as 12 s
            // long without the test waiting. Renaming that field breaks this step.
            NewsDetailViewModel::class.java.getDeclaredField("openedAtMs").also { it.isAccessible = true }
                .let { it.setLong(this, it.getLong(this) - 12_000L) }
            // Leaving is where the read is counted and the interstitial decided, as the events
            // asserted below show.
            onLeaveDetail()
        }
    }

    private val shownThisSession get() = settings.readInt("ads_interstitial_shown_session", 0)

    @Test
    fun theThirdEngagedReadShowsTheInterstitialOnceOnLeaving() {
        readAndLeave(pro = false, "news_platforms")
        // The third engaged read met the threshold, so one interstitial showed and one impression
        // was tracked.
        assertEquals(1, shownThisSession)
        assertEquals(1, events.filterIsInstance<AdImpression>().size)
        // The read count restarts from the shown ad: the next engaged read shows nothing.
        readAndLeave(pro = false, "news_trailer_1")
        assertEquals(1, shownThisSession)
        assertEquals(1, events.filterIsInstance<AdImpression>().size)
        // The second reason is content_threshold_not_met, not a frequency cap, even though one ad
        // was already shown this session. So the read threshold is reported ahead of the
        // per-session cap.
        assertEquals(listOf("eligible", "content_threshold_not_met"), events.filterIsInstance<AdOpportunity>().map { it.reason })
    }

    @Test
    fun aProUserSeesNone() {
        readAndLeave(pro = true, "news_platforms")
        assertEquals(0, shownThisSession)
        // The Pro check refuses the only opportunity, so nothing is shown.
        assertEquals(listOf("pro_user"), events.filterIsInstance<AdOpportunity>().map { it.reason })
    }
}
