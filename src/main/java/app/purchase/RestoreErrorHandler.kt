package app.purchase

import com.selvoto.mobile.domain.model.RestoreResult
import com.revenuecat.purchases.PurchasesError
import mh.k_2

private class RestoreErrorHandler(
    private val continuation: k_2<RestoreResult>,
    private val owner: RevenueCatBilling,
) : (PurchasesError) -> Unit {
    /**
     * A restore failure is returned as a value carrying only the error code name.
     */
    override fun invoke(error: PurchasesError) {
        if (continuation.b()) {
            continuation.resumeWith(Result.success(RestoreResult.Error(errorCodeName(owner, error.code))));
        }
    }
}
