/*
 * Invokes the feed's native ad effect directly, outside composition, with a loader whose next
 * error the test can set. It checks what lands in the ad and failure holders and in analytics.
 */
package ads

import adsdk.AdLoader
import analytics.events.AdFormat
import analytics.events.AdLoadResult
import analytics.events.AdPlacement
import analytics.events.AdResult
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import android.app.Application
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.dispatch.ComposeHelpers
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.JourneySettings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeAdEffectTest {
    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<AnalyticsEvent>()
    private val sink = object : AnalyticsSink {
        override fun track(event: AnalyticsEvent) { events += event }
        override fun flush() = Unit
    }
    /**
     * Holders that the effect writes and the test reads back through getValue: the published ad
     * and the load-failed flag.
     */
    private val adState = ComposeHelpers(null)
    private val loadFailed = ComposeHelpers(false)
    private val config = AdsBuildConfig(true, "home", "timeline", "native", "interstitial")

    /**
     * Builds a new tracker on the app's settings on each call, and casts the effect's result so
     * the test can dispose it.
     */
    private fun runEffect() = AdScreenLambda(AdSessionTracker(JourneySettings(context)), context, config, adState, sink, loadFailed)
        .invoke(DisposableEffectScope()) as DisposableEffectResult

    @After
    fun tearDown() {
        // AdLoader keeps the injected error between tests, so clearing it stops one test's failure
        // from leaking into the next.
        AdLoader.nextLoadError = null
    }

    @Test
    fun noFillSetsTheFailedFlagAndCountsANewInstallAsSessionOne() {
        // Code 3 is tracked as NO_FILL, with "3" as its code string.
        AdLoader.nextLoadError = 3
        runEffect()
        assertEquals(true, loadFailed.getValue())
        assertEquals(listOf(AdLoadResult(AdFormat.NATIVE, AdPlacement.NEWS_FEED, AdResult.NO_FILL, "3", 1)), events)
    }

    @Test
    fun loadedAdIsPublishedAndDestroyedWhenTheEffectLeaves() {
        val result = runEffect()
        val ad = adState.getValue() as NativeAd
        assertEquals(AdResult.LOADED, (events.single() as AdLoadResult).result)
        // Disposal destroys the ad that the effect published.
        result.dispose()
        assertTrue(ad.destroyed)
    }
}
