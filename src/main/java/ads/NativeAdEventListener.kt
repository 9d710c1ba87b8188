/*
 * Reports news-feed native ad events to analytics, tagging each event with the session-based ad
 * count the listener was built with.
 */
package ads

import adsdk.AdError
import adsdk.AdListener
import analytics.events.AdClickEvent
import analytics.events.AdFormat
import analytics.events.AdImpression
import analytics.events.AdLoadResult
import analytics.events.AdPlacement
import analytics.events.AdResult
import analytics.events.AnalyticsSink
import com.google.android.gms.ads.nativead.NativeAd
import app.dispatch.MutableStateHolder

class NativeAdEventListener(
    val isLoading: MutableStateHolder,
    val callback: AnalyticsSink,
    val adCount: Int,
    val adState: MutableStateHolder,
) : AdListener() {

    override fun onAdOpened() {
        callback.track(AdClickEvent(AdFormat.NATIVE, AdPlacement.NEWS_FEED, adCount))
    }

    override fun onAdFailedToLoad(error: AdError) {
        // Sets the isLoading holder to true before tracking, whatever the error code is.
        isLoading.setValue(true)
        callback.track(
            AdLoadResult(
                AdFormat.NATIVE, AdPlacement.NEWS_FEED,
                // Code 2 is a network error, code 3 means no fill.
                when (error.code) {
                    // For example, code 3 maps to NO_FILL and code 0 falls through to SDK_ERROR;
                    // the raw code is also sent as a string.
                    2 -> AdResult.NETWORK_ERROR
                    3 -> AdResult.NO_FILL
                    else -> AdResult.SDK_ERROR
                },
                error.code.toString(),
                adCount,
            )
        )
    }

    override fun onAdImpression() {
        // The adapter class name comes from the ad currently held in adState, and it is "unknown"
        // when no ad is held or any part of the response info is null.
        callback.track(
            AdImpression(
                AdFormat.NATIVE,
                AdPlacement.NEWS_FEED, (adState.getValue() as NativeAd?)?.responseInfo?.loadedAdapterResponseInfo?.adapterClassName ?: "unknown", adCount,
            )
        )
    }
}
