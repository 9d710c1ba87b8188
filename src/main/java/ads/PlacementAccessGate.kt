package ads

import analytics.events.AdPlacement
import com.selvoto.mobile.domain.model.EntitlementState
import consent.ConsentManager
import entitlementdata.DefaultEntitlementRepository
import entitlements.EntitlementRepository
import flow.StateValue
import providers.ProviderFactory
import app.remoteconfig.ConfigRepository
import app.remoteconfig.RemoteConfigService
import remoteconfig.RemoteConfigValues

class PlacementAccessGate(
    val buildConfig: AdsBuildConfig,
    val remoteConfigService: RemoteConfigService,
    val consentManager: ConsentManager,
    val entitlementRepository: EntitlementRepository,
    val sessionRepository: AdSessionTracker,
    val hasActivity: ProviderFactory,
) {
    /**
     * Checks run in a fixed order and the first failing one decides the reason. For example, a pro
     * user in the background gets PRO_USER, not APP_BACKGROUNDED.
     */
    fun checkAccess(placement: AdPlacement): AccessDecision {
        // A blank unit id counts as disabled, and this is decided before any remote config is
        // read.
        if (!buildConfig.available || buildConfig.unitIdFor(placement).isBlank()) return IneligibleDecision(IneligibleReason.PLACEMENT_DISABLED)
        // Reads the current config snapshot. The casts throw if a different service or state
        // implementation is passed.
        val config = ((remoteConfigService as ConfigRepository).configState as StateValue).value as RemoteConfigValues

        if (!config.masterEnabled) return IneligibleDecision(IneligibleReason.MASTER_DISABLED)
        // Each placement, by declaration order, has its own remote switch.
        if (!when (placement.ordinal) {
                0 -> config.newsFeedEnabled
                1 -> config.sessionInterstitialEnabled
                2 -> config.toolsFreeRewardedEnabled
                3 -> config.rewardIntervalInterstitialEnabled
                else -> throw NoWhenBranchMatchedException()
            }
        ) {
            return IneligibleDecision(IneligibleReason.PLACEMENT_DISABLED)
        }

        if (!(consentManager.readyState().value as Boolean)) return IneligibleDecision(IneligibleReason.CONSENT_NOT_READY)
        if (((entitlementRepository as DefaultEntitlementRepository).entitlementView.value as EntitlementState).effectiveIsPro) return IneligibleDecision(IneligibleReason.PRO_USER)
        if (!sessionRepository.foregrounded) return IneligibleDecision(IneligibleReason.APP_BACKGROUNDED)
        // The activity check runs last, so it is only evaluated once every other check has passed.
        if (!(hasActivity.invoke() as Boolean)) return IneligibleDecision(IneligibleReason.NO_ACTIVITY)

        return AccessGranted
    }
}
