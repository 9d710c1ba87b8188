/*
 * Forwards each customer-info update to the owner: it first records any pending paywall purchase,
 * then emits whether pro is active on the owner's state.
 */
package app.purchase

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener

internal class CustomerInfoUpdateListener(
    private val owner: RevenueCatBilling,
) : UpdatedCustomerInfoListener {
    override fun onReceived(customerInfo: CustomerInfo) {
        owner.pendingPlacement.recordPurchase(customerInfo)
        owner.state.tryEmit(RevenueCatBilling.isProActive(customerInfo));
    }
}
