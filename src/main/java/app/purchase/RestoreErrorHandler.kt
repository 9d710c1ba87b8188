/*
 * Resumes a restore call with an Error that carries the owner's key for the failure code, but only
 * if the continuation is still active.
 */
package app.purchase

import com.selvoto.mobile.domain.model.RestoreResult
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation

internal class RestoreErrorHandler(
    private val continuation: CancellableContinuation<RestoreResult>,
    private val owner: RevenueCatBilling,
) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(RestoreResult.Error(owner.errorKey(error.code))));
        }
    }
}
