package app.purchase

import android.util.Log
import com.selvoto.mobile.domain.model.OfferingResult
import com.revenuecat.purchases.PurchasesError
import mh.k_2

private class OfferingsFailureHandler(
    private val continuation: k_2<OfferingResult>,
) : (PurchasesError) -> Unit {
    /**
     * A failed fetch resumes with Unavailable, not an exception, and only the error code name is
     * logged.
     */
    override fun invoke(error: PurchasesError) {
        Log.w("Purchases", "offerings fetch failed: ${error.code.name}");
        if (continuation.b()) {
            continuation.resumeWith(Result.success(OfferingResult.Unavailable));
        }
    }
}
