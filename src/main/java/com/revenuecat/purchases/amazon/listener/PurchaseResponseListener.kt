/*
 * Narrows Amazon's PurchasingListener to purchases: purchase receives the StoreProduct to buy with
 * a request id, Handler and Activity, and reports a Receipt with its UserData or a PurchasesError.
 * Product-data, purchase-updates and user-data responses are no-ops, leaving onPurchaseResponse as
 * the only SDK callback implementers must write.
 */
package com.revenuecat.purchases.amazon.listener

import android.app.Activity
import android.os.Handler
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData
import com.amazon.device.iap.model.UserDataResponse
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreProduct

interface PurchaseResponseListener : PurchasingListener {
    fun purchase(
        handler: Handler,
        activity: Activity,
        requestId: String,
        productData: StoreProduct,
        onSuccess: (Receipt, UserData) -> Unit,
        onError: (PurchasesError) -> Unit,
    )

    override fun onProductDataResponse(response: ProductDataResponse) = Unit

    override fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse) = Unit

    override fun onUserDataResponse(response: UserDataResponse) = Unit
}
