/*
 * Maps a failed purchase to a PurchaseResult and resumes the waiting coroutine. User cancellation
 * takes precedence over any error code. Pending payment, network, store and unavailable-product
 * errors each get their own result, and every other code becomes Error with the owner's errorKey.
 */
package app.purchase

import com.selvoto.mobile.domain.model.PurchaseResult
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import kotlinx.coroutines.CancellableContinuation

internal class PurchaseResultHandler(
    private val continuation: CancellableContinuation<PurchaseResult>,
    private val owner: RevenueCatBilling,
) : (PurchasesError, Boolean) -> Unit {
    override fun invoke(
        error: PurchasesError,
        userCancelled: Boolean,
    ) {
        val result =
            when {
                userCancelled || error.code == PurchasesErrorCode.PurchaseCancelledError ->
                    PurchaseResult.Cancelled;

                error.code == PurchasesErrorCode.PaymentPendingError ->
                    PurchaseResult.Pending;

                error.code == PurchasesErrorCode.NetworkError || error.code == PurchasesErrorCode.StoreProblemError || error.code == PurchasesErrorCode.ProductNotAvailableForPurchaseError ->
                    PurchaseResult.Unavailable;

                else ->
                    PurchaseResult.Error(owner.errorKey(error.code));
            };
        // Every outcome except a pending payment clears the stored placement.
        if (result != PurchaseResult.Pending) runCatching { owner.pendingPlacement.clearPlacement() }
        // Checking isActive avoids resuming a coroutine that was already cancelled or completed.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result));
        }
    }
}
