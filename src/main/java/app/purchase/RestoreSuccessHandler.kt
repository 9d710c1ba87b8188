/*
 * Completes a restore with RestoredPro when the returned customer info has pro active, otherwise
 * NothingToRestore. Only a still-active continuation is resumed.
 */
package app.purchase

import com.selvoto.mobile.domain.model.RestoreResult
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.CancellableContinuation

internal class RestoreSuccessHandler(
    private val continuation: CancellableContinuation<RestoreResult>,
    owner: RevenueCatBilling,
) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        val result =
            if (RevenueCatBilling.isProActive(customerInfo)) {
                RestoreResult.RestoredPro;
            } else {
                RestoreResult.NothingToRestore;
            }
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result));
        }
    }
}
