/*
 * Handles a completed purchase. It records it for placement analytics, then resumes the caller
 * with Success if pro is active, or EntitlementMissing when the transaction went through but pro
 * is not active.
 */
package app.purchase

import com.selvoto.mobile.domain.model.PurchaseResult
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.CancellableContinuation

internal class PurchaseSuccessHandler(
    private val continuation: CancellableContinuation<PurchaseResult>,
    private val owner: RevenueCatBilling,
) : (StoreTransaction, CustomerInfo) -> Unit {
    override fun invoke(
        transaction: StoreTransaction,
        customerInfo: CustomerInfo,
    ) {
        owner.pendingPlacement.recordPurchase(customerInfo)
        val result =
            if (RevenueCatBilling.isProActive(customerInfo)) {
                PurchaseResult.Success;
            } else {
                PurchaseResult.EntitlementMissing;
            }
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result));
        }
    }
}
