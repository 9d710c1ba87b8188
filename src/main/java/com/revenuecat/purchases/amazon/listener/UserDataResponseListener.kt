/*
 * Narrows Amazon's PurchasingListener to fetching UserData, reported through onSuccess, or a
 * PurchasesError through onError. Product-data, purchase and purchase-updates responses are
 * no-ops, so implementers write only getUserData and onUserDataResponse.
 */
package com.revenuecat.purchases.amazon.listener

import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.UserData
import com.revenuecat.purchases.PurchasesError

interface UserDataResponseListener : PurchasingListener {
    fun getUserData(
        onSuccess: (UserData) -> Unit,
        onError: (PurchasesError) -> Unit,
    )

    override fun onProductDataResponse(response: ProductDataResponse) = Unit

    override fun onPurchaseResponse(response: PurchaseResponse) = Unit

    override fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse) = Unit
}
