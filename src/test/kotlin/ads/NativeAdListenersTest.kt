/*
 * Calls the native ad listeners without a loader. It covers the failure listener's flag and result
 * mapping, and the load listener's swap of the published ad, its revenue forwarding and its
 * handling of an ad that arrives after disposal.
 */
package ads

import adsdk.AdError
import analytics.events.AdFormat
import analytics.events.AdLoadResult
import analytics.events.AdPlacement
import analytics.events.AdPrecision
import analytics.events.AdResult
import analytics.events.AdRevenue
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import app.dispatch.ComposeHelpers
import com.google.android.gms.ads.AdValue
import com.google.android.gms.internal.ads.yt
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NativeAdListenersTest {
    private val events = mutableListOf<AnalyticsEvent>()
    private val sink = object : AnalyticsSink {
        override fun track(event: AnalyticsEvent) { events += event }
        override fun flush() = Unit
    }
    private val adState = ComposeHelpers(null)

    @Test
    fun failedLoadSetsTheFlagAndTracksTheMappedResult() {
        val loadFailed = ComposeHelpers(false)
        // The 3 is the session number that ends each tracked result.
        val listener = NativeAdEventListener(loadFailed, sink, 3, adState)
        listener.onAdFailedToLoad(AdError(2, "network"))
        // Code 2 maps to NETWORK_ERROR and code 0 to SDK_ERROR; every failure is tracked and the
        // flag stays true.
        listener.onAdFailedToLoad(AdError(0, "internal"))
        assertEquals(true, loadFailed.getValue())
        assertEquals(
            listOf(
                AdLoadResult(AdFormat.NATIVE, AdPlacement.NEWS_FEED, AdResult.NETWORK_ERROR, "2", 3),
                AdLoadResult(AdFormat.NATIVE, AdPlacement.NEWS_FEED, AdResult.SDK_ERROR, "0", 3),
            ),
            events,
        )
    }

    @Test
    fun loadedAdReplacesTheOldOneAndReportsItsRevenue() {
        // An ad that is already published must be destroyed once the new one replaces it.
        val old = yt().also { adState.setValue(it) }
        val ad = yt()
        // A fresh BooleanRef is false, so the effect counts as still live.
        NativeAdLoadListener(Ref.BooleanRef(), adState, sink, 2).onNativeAdLoaded(ad)
        assertTrue(old.destroyed)
        assertSame(ad, adState.getValue())
        // Fires the paid event with 2500 in EUR and precision 3, which is reported as PRECISE with
        // an unknown source.
        ad.a.paidListener!!.forward(AdValue(2500, "EUR", 3))
        assertEquals(
            listOf(
                AdLoadResult(AdFormat.NATIVE, AdPlacement.NEWS_FEED, AdResult.LOADED, null, 2),
                AdRevenue(AdFormat.NATIVE, AdPlacement.NEWS_FEED, 2500, "EUR", AdPrecision.PRECISE, "unknown", 2),
            ),
            events,
        )
    }

    @Test
    fun adLoadedAfterDisposalIsDestroyedAndNotPublished() {
        val ad = yt()
        // A ref that is already true marks disposal, so the arriving ad is destroyed, not stored
        // and not tracked.
        NativeAdLoadListener(Ref.BooleanRef().apply { element = true }, adState, sink, 1).onNativeAdLoaded(ad)
        assertTrue(ad.destroyed)
        assertNull(adState.getValue())
        assertTrue(events.isEmpty())
    }
}
