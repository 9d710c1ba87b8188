/*
 * Serves either as a transport synchronization step or as an ad paid-event listener, and each role
 * reads kind and the two untyped objects its own way. As a critical section, execute treats first
 * as a ScheduledUpload and second as a TransportContext, then asks the upload's work scheduler for
 * another run. As a paid-event listener, onPaidEvent treats first as the analytics sink and second
 * as the native ad, and turns each reported value into one AdRevenue event.
 */
package app.ads

import analytics.events.AdFormat
import analytics.events.AdPlacement
import analytics.events.AdPrecision
import analytics.events.AdRevenue
import analytics.events.AnalyticsSink
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.consent_sdk.ScheduledUpload

class AdEventHandler(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : SynchronizationGuard.CriticalSection<Any?>,
    OnPaidEventListener {

    override fun execute(): Any? {
        val upload = first as ScheduledUpload
        val transportContext = second as TransportContext
        val workScheduler = upload.workScheduler as WorkScheduler
        // The scheduler gets kind + 1 and false, so an instance built with kind 2 schedules with
        // 3; the section returns null because it yields no value.
        workScheduler.schedule(transportContext, kind + 1, false)
        return null
    }

    override fun onPaidEvent(adValue: AdValue) {
        val analyticsService = first as AnalyticsSink
        val nativeAd = second as NativeAd

        val adFormat = AdFormat.NATIVE
        val adPlacement = AdPlacement.NEWS_FEED
        val valueMicros = adValue.valueMicros
        val currencyCode = adValue.currencyCode
        // Precision codes outside 1 to 3, such as 0, all map to UNKNOWN.
        val adPrecision = when (adValue.precisionType) {
            1 -> AdPrecision.ESTIMATED
            2 -> AdPrecision.PUBLISHER_PROVIDED
            3 -> AdPrecision.PRECISE
            else -> AdPrecision.UNKNOWN
        }
        val responseInfo = nativeAd.responseInfo
        // A null anywhere along this chain, from missing response info to a missing source name,
        // gives the literal network name unknown.
        val network = responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "unknown"

        // kind goes into the event unchanged as its final field.
        analyticsService.track(
            AdRevenue(
                adFormat,
                adPlacement,
                valueMicros,
                currencyCode,
                adPrecision,
                network,
                kind,
            ),
        )
    }
}
