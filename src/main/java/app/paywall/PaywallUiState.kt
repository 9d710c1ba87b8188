/*
 * Holds the paywall screen's state: its placement, the loading and unavailable flags, the two
 * optional plans with the selected package id, and purchase and restore progress.
 */
package app.paywall

import analytics.events.PaywallPlacement
import com.selvoto.mobile.domain.model.PurchasePackage

data class PaywallUiState(
    val placement: PaywallPlacement,
    val isLoading: Boolean,
    val annual: PurchasePackage?,
    val lifetime: PurchasePackage?,
    val selectedPackageId: String?,
    val purchaseInProgress: Boolean,
    val restoreInProgress: Boolean,
    val unavailable: Boolean,
) {
    /**
     * Merges both progress flags into one check, so a purchase or a restore alone makes it true.
     */
    val isBusy: Boolean get() = purchaseInProgress || restoreInProgress

    /** The offered packages, annual first; missing ones are left out. */
    val packages: List<PurchasePackage>
        get() = listOfNotNull(annual, lifetime)
}
