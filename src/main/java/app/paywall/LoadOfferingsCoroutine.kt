/*
 * Fetches the purchase offering for the current release and writes the outcome into the view
 * model's state flow. The fetch runs inside a try/catch, so any Exception turns into
 * OfferingResult.Unavailable instead of escaping. An Available result is then filtered by the
 * remote config flags for the annual and lifetime plans. Every branch clears isLoading, and
 * unavailable is set whenever no plan is left to show.
 */
package app.paywall

import com.selvoto.mobile.domain.model.OfferingResult
import com.selvoto.mobile.presentation.screen.paywall.PaywallViewModel
import kotlinx.coroutines.flow.update

internal suspend fun PaywallViewModel.loadOfferings() {
    // Config is read once as a snapshot, so a flag change during the fetch does not affect this
    // run.
    val config = remoteConfigService.state.value
    val validProducts = this._state
    val offer = try {
        val purchasesManager = this.purchasesManager
        val releaseRepository = this.releaseRepository
        // Null when there is no release repository or no current release, and that null is passed
        // on to fetchStatusAt as is.
        val releaseMillis = releaseRepository?.currentRelease()?.releaseEpochMillis
        purchasesManager.fetchStatusAt(releaseMillis)
    } catch (ex: Exception) {
        OfferingResult.Unavailable
    }
    when (offer) {
        is OfferingResult.Available -> {
            val annual = if (config.paywallAnnualEnabled) offer.annual else null
            val lifetime = if (config.paywallLifetimeEnabled) offer.lifetime else null
            // An Available offer whose plans are all disabled or absent is shown the same way as
            // Unavailable.
            if (annual == null && lifetime == null) {
                validProducts.update {
                    it.copy(isLoading = false, unavailable = true)
                }
            } else {
                // Annual wins the default selection: with both plans kept, selectedPackageId is
                // the annual packageId, and with only lifetime it is lifetime's.
                validProducts.update { current ->
                    current.copy(
                        isLoading = false,
                        annual = annual,
                        lifetime = lifetime,
                        selectedPackageId = (annual ?: lifetime)?.packageId,
                        unavailable = false,
                    )
                }
            }
        }

        OfferingResult.Unavailable -> {
            validProducts.update {
                it.copy(isLoading = false, unavailable = true)
            }
        }
    }
}
