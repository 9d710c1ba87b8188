package app.purchase

import com.selvoto.mobile.domain.model.RestoreResult
import com.revenuecat.purchases.CustomerInfo
import mh.k_2

private class RestoreSuccessHandler(
    private val continuation: k_2<RestoreResult>,
    owner: RevenueCatBilling,
) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        // A successful restore yields RestoredPro only when pro is active, otherwise
        // NothingToRestore.
        val result =
            if (customerInfo.isProActive) {
                RestoreResult.RestoredPro;
            } else {
                RestoreResult.NothingToRestore;
            }
        if (continuation.b()) {
            continuation.resumeWith(Result.success(result));
        }
    }
}
