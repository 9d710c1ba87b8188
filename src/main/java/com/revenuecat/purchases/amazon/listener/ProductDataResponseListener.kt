/*
 * Narrows Amazon's PurchasingListener to product lookups: implementers take a set of SKUs and a
 * request id and report a StoreProduct list or a PurchasesError through callbacks. Purchase,
 * purchase-updates and user-data responses are no-ops, so onProductDataResponse is the only SDK
 * callback left to write.
 */
package com.revenuecat.purchases.amazon.listener

import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.UserDataResponse
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreProduct

interface ProductDataResponseListener : PurchasingListener {
    fun getProductData(
        skus: Set<String>,
        requestId: String,
        onSuccess: (List<StoreProduct>) -> Unit,
        onError: (PurchasesError) -> Unit,
    )

    override fun onPurchaseResponse(response: PurchaseResponse) = Unit

    override fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse) = Unit

    override fun onUserDataResponse(response: UserDataResponse) = Unit
}
