package app.purchase

import com.selvoto.mobile.domain.model.PurchaseResult
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import mh.k_2

private class PurchaseSuccessHandler(
    private val continuation: k_2<PurchaseResult>,
    private val owner: RevenueCatBilling,
) : (StoreTransaction, CustomerInfo) -> Unit {
    override fun invoke(
        transaction: StoreTransaction,
        customerInfo: CustomerInfo,
    ) {
        // Attribution sees this customer info before the result is returned.
        owner.pendingPlacement.recordPurchase(customerInfo)
        val result =
            if (customerInfo.isProActive) {
                PurchaseResult.Success;
            } else {
                PurchaseResult.EntitlementMissing;
            }
        if (continuation.b()) {
            continuation.resumeWith(Result.success(result));
        }
    }
}
