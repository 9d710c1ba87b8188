/*
 * Coordinates one interstitial for the news-return placement. start ties consent, entitlement and
 * remote config flows to preload or dismiss. preload has at most one request pending, and
 * AdLoadCallback handles its result. reportEvent turns each outcome into an AdLoadResult analytics
 * event. The callbacks in this package write the public fields loadedAd, loading and showing, so
 * any change to them must stay consistent with AdLoadCallback and NewsInterstitialCallback. All
 * work is launched on a main-dispatcher scope.
 */
package ads

import analytics.events.AdFormat
import analytics.events.AdLoadResult
import analytics.events.AdPlacement
import analytics.events.AdResult
import analytics.events.AnalyticsSink
import android.content.Context
import com.google.android.gms.internal.ads.xq
import repository.EntitlementRepository
import sd.ConsentStore
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import p9.e
import app.remoteconfig.RemoteConfigService

class AdManager(
    @JvmField val context: Context,
    @JvmField val buildConfig: AdsBuildConfig,
    private val consentStore: ConsentStore,
    val remoteConfig: RemoteConfigService,
    val entitlements: EntitlementRepository,
    val sessionTracker: AdSessionTracker,
    val placementAccess: PlacementAccessGate,
    val analytics: AnalyticsSink,
) : AdsController {
    /**
     * SupervisorJob stops one failing collector or launch from cancelling the others.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val preloading = AtomicBoolean(false)
    @JvmField var loadedAd: xq? = null
    @JvmField var loading: Boolean = false
    @JvmField var showing: Boolean = false

    private val started = AtomicBoolean(false)
    @JvmField val adState = MutableStateFlow(false)

    override fun stateFlow(): StateFlow<Boolean> = adState

    override fun start() {
        // compareAndSet makes start idempotent: a second call returns before it launches duplicate
        // collectors.
        if (!started.compareAndSet(false, true)) return
        scope.launch {
            consentStore.canRequestAdsState().collect {
                // A false value does nothing here, because preload checks consent again when it
                // runs.
                if (it) preload()
            }
        }
        scope.launch {
            entitlements.entitlement.collect {
                // A Pro user drops any held ad. Otherwise, for example after losing Pro, a preload
                // is tried, and it still exits early if another gate is closed.
                if (it.effectiveIsPro) dismiss() else preload()
            }
        }
        scope.launch {
            remoteConfig.state.collect {
                // Turning either flag back on does not preload here; that is left to the other
                // collectors and callers of preload.
                if (!it.adsMasterEnabled || !it.interstitialEnabled) dismiss()
            }
        }
    }

    /** Opening a news article readies the interstitial shown on return. */
    override fun release() = preload()

    /** Leaving a news article shows the loaded interstitial when the placement and the caps allow it. */
    @Suppress("UNCHECKED_CAST")
    override fun show() {
        scope.launch(block = ShowAdCoroutine(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun preload() {
        scope.launch {
            // Each check that fails ends the launch quietly, with no analytics event.
            if (!buildConfig.available) return@launch
            if (!consentStore.canRequestAdsState().value) return@launch
            if (entitlements.entitlement.value.effectiveIsPro) return@launch
            val config = remoteConfig.state.value
            if (!config.adsMasterEnabled || !config.interstitialEnabled) return@launch
            // A held ad or a pending request means nothing more is needed, so at most one ad is
            // kept.
            if (loadedAd != null || loading) return@launch
            // This flag covers issuing the request; loading covers it until the callback.
            if (!preloading.compareAndSet(false, true)) return@launch
            loading = true
            val request = e.Builder().build()
            xq.b(
                context,
                buildConfig.newsInterstitialUnitId,
                request,
                AdLoadCallback(this@AdManager),
            )
            preloading.set(false)
        }
    }

    override fun dismiss() {
        scope.launch {
            // Clearing loading while a request is still pending is covered because
            // AdLoadCallback.f checks Pro and config again, so a dismiss caused by those gates is
            // not undone. showing is left as it is.
            loadedAd = null
            loading = false
            preloading.set(false)
        }
    }

    fun reportEvent(result: AdResult, reason: String?) {
        analytics.track(
            AdLoadResult(
                format = AdFormat.INTERSTITIAL,
                placement = AdPlacement.NEWS_RETURN,
                result = result,
                errorCode = reason,
                sessionNumber = sessionTracker.sessionNumber.coerceAtLeast(1),
            ),
        )
    }
}
