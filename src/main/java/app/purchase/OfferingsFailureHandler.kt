/*
 * Completes an offerings request when the fetch fails. It logs the error code and resumes the
 * waiting coroutine with Unavailable instead of an exception, and skips the resume if the
 * continuation is no longer active.
 */
package app.purchase

import android.util.Log
import com.selvoto.mobile.domain.model.OfferingResult
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation

internal class OfferingsFailureHandler(
    private val continuation: CancellableContinuation<OfferingResult>,
) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        Log.w("Purchases", "offerings fetch failed: ${error.code.name}");
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(OfferingResult.Unavailable));
        }
    }
}
