package ads

import analytics.events.AdFormat
import analytics.events.AdLoadResult
import analytics.events.AdPlacement
import analytics.events.AdResult
import analytics.events.AnalyticsSink
import android.content.Context
import com.google.android.gms.internal.ads.xq
import consent.ConsentManager
import entitlement.EntitlementRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import p9.e
import app.remoteconfig.RemoteConfigService

/**
 * Preloads at most one news-return interstitial while ads are available, consented, not premium
 * and enabled by remote config.
 */
class AdManager(
    private val context: Context,
    private val buildConfig: AdsBuildConfig,
    private val consentManager: ConsentManager,
    val remoteConfigService: RemoteConfigService,
    val entitlementRepository: EntitlementRepository,
    val sessionRepository: AdSessionTracker,
    val eligibilityPolicy: PlacementAccessGate,
    val analyticsService: AnalyticsSink,
) : AdsController {
    /**
     * SupervisorJob keeps one failed child from cancelling the collectors. Work launched here runs
     * on the main dispatcher.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val preloading = AtomicBoolean(false)
    var loadedAd: xq? = null
    var loading: Boolean = false
    var showing: Boolean = false

    private val started = AtomicBoolean(false)
    private val adState = MutableStateFlow(false)

    override fun stateFlow(): StateFlow<Boolean> = adState

    override fun start() {
        // Only the first call launches the collectors.
        if (!started.compareAndSet(false, true)) return
        scope.launch {
            // Each update that allows ad requests tries a preload, and preload repeats all its
            // checks.
            consentManager.updates().collect {
                if (it.canRequestAds) preload()
            }
        }
        scope.launch {
            entitlementRepository.entitlement.collect {
                if (it.effectiveIsPro) dismiss() else preload()
            }
        }
        scope.launch {
            remoteConfigService.state.collect {
                // Disabling drops any loaded ad. Re-enabling does not preload from here.
                if (!it.enabled || !it.newsInterstitial) dismiss()
            }
        }
    }

    override fun preload() {
        scope.launch {
            if (!buildConfig.available) return@launch
            if (!consentManager.updates().value.canRequestAds) return@launch
            if (entitlementRepository.entitlement.value.effectiveIsPro) return@launch
            val config = remoteConfigService.state.value
            if (!config.enabled || !config.newsInterstitial) return@launch
            // Only one ad is held or loading at a time.
            if (loadedAd != null || loading) return@launch
            // This flag is cleared only in dismiss.
            if (!preloading.compareAndSet(false, true)) return@launch
            loading = true
            val request = e.Builder().build()
            xq.b(
                context,
                buildConfig.newsInterstitialUnitId,
                request,
                AdLoadCallback(this@AdManager),
            )
        }
    }

    override fun dismiss() {
        // This leaves showing untouched.
        scope.launch {
            loadedAd = null
            loading = false
            preloading.set(false)
        }
    }

    /**
     * Every result is reported as an interstitial on the news-return placement.
     */
    fun reportEvent(result: AdResult, reason: String?) {
        analyticsService.send(
            AdLoadResult(
                format = AdFormat.INTERSTITIAL,
                placement = AdPlacement.NEWS_RETURN,
                result = result,
                failureReason = reason,
                sessionIndex = sessionRepository.sessionNumber.coerceAtLeast(1),
            ),
        )
    }
}
