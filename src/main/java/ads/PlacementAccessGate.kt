/*
 * Decides whether an ad placement may be shown by running checks in a fixed order and returning
 * the first failing reason, or EligibleDecision when all of them pass. Order matters: a pro user
 * without consent gets CONSENT_NOT_READY, not PRO_USER.
 */
package ads

import analytics.events.AdPlacement
import repository.EntitlementRepository
import sd.ConsentStore
import app.remoteconfig.RemoteConfigService

class PlacementAccessGate(
    val buildConfig: AdsBuildConfig,
    val remoteConfig: RemoteConfigService,
    val consentStore: ConsentStore,
    val entitlements: EntitlementRepository,
    val sessionTracker: AdSessionTracker,
    val hasActivity: () -> Any,
) {
    fun checkAccess(placement: AdPlacement): AccessDecision {
        // A missing build, or a blank unit id for this placement, rejects the placement before
        // remote config is read.
        if (!buildConfig.available || buildConfig.unitIdFor(placement).isBlank()) return IneligibleDecision(IneligibleReason.PLACEMENT_DISABLED)
        // Reads the current config snapshot.
        val config = remoteConfig.state.value

        if (!config.adsMasterEnabled) return IneligibleDecision(IneligibleReason.MASTER_DISABLED)
        // Each placement has its own remote switch; the news feed shows the native ads.
        if (!when (placement) {
                // Both news placements share the native switch.
                AdPlacement.NEWS_FEED, AdPlacement.NEWS_NATIVE -> config.newsNativeEnabled
                AdPlacement.NEWS_RETURN -> config.interstitialEnabled
                AdPlacement.HOME_BANNER -> config.homeBannerEnabled
                AdPlacement.TIMELINE_BANNER -> config.timelineBannerEnabled
            }
        ) {
            return IneligibleDecision(IneligibleReason.PLACEMENT_DISABLED)
        }

        if (!consentStore.canRequestAdsState().value) return IneligibleDecision(IneligibleReason.CONSENT_NOT_READY)
        if (entitlements.entitlement.value.effectiveIsPro) return IneligibleDecision(IneligibleReason.PRO_USER)
        if (!sessionTracker.foregrounded) return IneligibleDecision(IneligibleReason.APP_BACKGROUNDED)
        // The supplier must return a Boolean; any other value throws ClassCastException.
        if (!(hasActivity.invoke() as Boolean)) return IneligibleDecision(IneligibleReason.NO_ACTIVITY)

        return EligibleDecision
    }
}
