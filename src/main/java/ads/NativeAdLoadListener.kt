/*
 * Receives a loaded native ad, attaches a paid-event forwarder, swaps the ad into the shared state
 * holder and records a LOADED result, unless the shared cancelled flag is already set.
 */
package ads

import adclient.PaidEventForwarder
import app.ads.AdEventHandler
import adutil.AdLog
import analytics.events.AdFormat
import analytics.events.AdLoadResult
import analytics.events.AdPlacement
import analytics.events.AdResult
import analytics.events.AnalyticsSink
import android.os.RemoteException
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.yt
import app.dispatch.MutableStateHolder
import kotlin.jvm.internal.Ref
import nativeads.NativeAdLoadedCallback

class NativeAdLoadListener(
    val cancelled: Ref.BooleanRef,
    val state: MutableStateHolder,
    val placement: AnalyticsSink,
    val adCount: Int,
) : NativeAdLoadedCallback {
    override fun onNativeAdLoaded(nativeAd: yt) {
        // The effect was already disposed, so the ad is not needed anymore.
        if (cancelled.element) {
            nativeAd.a()
            // Returning here leaves the holder and analytics untouched.
            return
        }
        val count = adCount
        val sink = placement
        val handler = AdEventHandler(count, sink, nativeAd)
        try {
            // If attaching the forwarder fails, the error is only logged, and the ad is still
            // stored and reported.
            nativeAd.a.X2(PaidEventForwarder(handler))
        } catch (e: RemoteException) {
            AdLog.error("Failed to setOnPaidEventListener", e)
        }

        val holder = state
        (holder.getValue() as NativeAd?)?.a()
        holder.setValue(nativeAd)
        // A successful load is reported with no error code.
        sink.track(AdLoadResult(AdFormat.NATIVE, AdPlacement.NEWS_FEED, AdResult.LOADED, null, count))
    }

}
