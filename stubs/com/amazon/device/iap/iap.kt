// Stands in for the Amazon Appstore IAP SDK's listener (com.amazon.device.iap), which RevenueCat's Amazon listeners implement; not served.
package com.amazon.device.iap

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.UserDataResponse

interface PurchasingListener {
    fun onUserDataResponse(response: UserDataResponse)
    fun onProductDataResponse(response: ProductDataResponse)
    fun onPurchaseResponse(response: PurchaseResponse)
    fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse)
}
