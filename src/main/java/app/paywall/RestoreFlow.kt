/*
 * Restores earlier purchases from the paywall. The RestoreResult comes from sendRequest, and any
 * exception is mapped to Error("sdk_exception"). The entitlement is refreshed only for
 * RestoredPro, then a PurchaseRestore event is logged and restoreInProgress is cleared. A message
 * is shown, and only RestoredPro closes the paywall.
 */
package app.paywall

import analytics.events.ChangeSource
import analytics.events.CloseReason
import analytics.events.PurchaseRestore
import com.selvoto.mobile.domain.model.RestoreResult
import com.selvoto.mobile.presentation.screen.paywall.PaywallViewModel
import kotlinx.coroutines.flow.update

/**
 * Restores earlier purchases and reports the outcome to the user and to analytics.
 */
internal class RestoreFlow(private val viewModel: PaywallViewModel) {

    suspend fun run() {
        val restoreResult = try {
            viewModel.purchasesManager.sendRequest()
        } catch (_: Exception) {
            RestoreResult.Error("sdk_exception")
        }
        // The refresh must come before the entitlement read so analytics sees the restored state;
        // every other outcome logs the current entitlement unchanged.
        if (restoreResult == RestoreResult.RestoredPro) {
            viewModel.entitlementRepository.refreshEntitlement(ChangeSource.RESTORE)
        }
        // Logged for every outcome, so NothingToRestore records NOTHING_TO_RESTORE with whatever
        // isPro the cached entitlement holds.
        val verifiedPro = viewModel.entitlementRepository.entitlement.value.isVerifiedPro
        // isPro comes from the verified entitlement, not from the restore result.
        viewModel.analyticsService.track(
            PurchaseRestore(
                result = restoreResult.toAnalyticsOutcome(),
                isPro = verifiedPro,
                fromSettings = false,
            ),
        )
        // Clear the in-flight flag before reporting the outcome.
        viewModel._state.update { it.copy(restoreInProgress = false) }
        when (restoreResult) {
            is RestoreResult.RestoredPro -> {
                viewModel.showSuccess("Pro restored.")
                // Uses the same close reason as a successful purchase.
                viewModel.close(reason = CloseReason.PURCHASE_SUCCESS)
            }
            is RestoreResult.NothingToRestore -> {
                viewModel.showError("No previous purchases were found.")
            }
            is RestoreResult.Error -> {
                viewModel.showError("Restore failed. Check your connection and try again.")
            }
        }
    }
}
