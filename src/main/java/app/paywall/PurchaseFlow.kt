/*
 * Runs one purchase attempt for a chosen package and turns its result into a user message. It
 * reports the placement through the view model's purchasesManager and takes the fetchPackages
 * result as the PurchaseResult. It refreshes the entitlement only on Success, clears
 * purchaseInProgress, and then shows a message or closes the paywall.
 */
package app.paywall

import analytics.events.ChangeSource
import analytics.events.CloseReason
import com.selvoto.mobile.domain.model.PurchasePackage
import com.selvoto.mobile.domain.model.PurchaseResult
import com.selvoto.mobile.presentation.screen.paywall.PaywallViewModel
import kotlinx.coroutines.flow.update

/**
 * Holds one attempt: state supplies the placement and purchasePackage supplies both ids, and no
 * mutable state is kept between calls to run.
 */
internal class PurchaseFlow(
    private val viewModel: PaywallViewModel,
    private val state: PaywallUiState,
    private val purchasePackage: PurchasePackage,
) {

    suspend fun run() {
        // Any failure thrown by the purchase SDK is reported as a generic error.
        val result = try {
            viewModel.purchasesManager.trackPlacement(
                placement = state.placement,
                packageId = purchasePackage.packageId,
                productId = purchasePackage.productId,
            )
            viewModel.purchasesManager.fetchPackages(purchasePackage.packageId)
        } catch (_: Exception) {
            PurchaseResult.Error("sdk_exception")
        }
        // Refreshing first lets the next read see the new purchase; other outcomes read the
        // current value, which only the Success branch uses.
        if (result is PurchaseResult.Success) {
            viewModel.entitlementRepository.refreshEntitlement(ChangeSource.PURCHASE)
        }
        val verifiedPro = viewModel.entitlementRepository.entitlement.value.isVerifiedPro
        // Clear the in-flight flag before reporting the outcome.
        viewModel._state.update { it.copy(purchaseInProgress = false) }
        when (result) {
            is PurchaseResult.Success -> if (verifiedPro) {
                viewModel.showSuccess("Welcome to GTA Companion Pro!")
                viewModel.close(reason = CloseReason.PURCHASE_SUCCESS)
            } else {
                viewModel.showError("Purchase completed but Pro is not active yet. Try Restore purchases in a moment.")
            }
            is PurchaseResult.Pending -> viewModel.showSuccess(
                "Payment in progress. Pro activates automatically after Google Play completes it.",
            )
            is PurchaseResult.Cancelled -> { /* Quiet — the user walked away. */ }
            is PurchaseResult.Unavailable -> viewModel.showError(
                "The store is temporarily unavailable. Please try again later.",
            )
            is PurchaseResult.EntitlementMissing -> viewModel.showError(
                "Purchase completed but Pro is not active yet. Try Restore purchases in a moment.",
            )
            is PurchaseResult.Error -> when (result.code) {
                "already_owned" -> viewModel.showError("You already own Pro — use Restore purchases.")
                "purchase_in_progress" -> Unit
                else -> viewModel.showError(
                    "Something went wrong. No charge was made without a Google Play confirmation.",
                )
            }
        }
    }
}
