/*
 * Handles the result of each interstitial request that AdManager.preload starts. Both paths clear
 * AdManager.loading. The f path keeps the ad only while ads are still wanted, and each reported
 * outcome goes through AdManager.reportEvent.
 */
package ads

import analytics.events.AdResult
import ca.a_2
import ca.b_2
import com.google.android.gms.internal.ads.xq
import p9.k_2

class AdLoadCallback(
    private val adManager: AdManager,
) : b_2() {
    override fun f(ad: a_2) {
        adManager.loading = false
        val premium = adManager.entitlements.entitlement.value.effectiveIsPro
        val state = adManager.remoteConfig.state.value
        // Pro status and remote config are checked again because they can change while a request
        // is pending. A discarded ad is dropped with no analytics event.
        if (premium || !state.adsMasterEnabled || !state.interstitialEnabled) {
            adManager.loadedAd = null
            return
        }
        adManager.loadedAd = ad as xq
        adManager.reportEvent(AdResult.LOADED, reason = null)
    }

    override fun c(error: k_2) {
        adManager.loading = false
        adManager.loadedAd = null
        // 2 is the SDK's network error code, 3 its no-fill code
        val result = when (error.e) {
            2 -> AdResult.NETWORK_ERROR
            3 -> AdResult.NO_FILL
            else -> AdResult.SDK_ERROR
        }
        // The raw code is sent as the reason even when it maps to SDK_ERROR; for example, code 1
        // reports SDK_ERROR with reason "1".
        adManager.reportEvent(result, reason = error.e.toString())
    }
}
