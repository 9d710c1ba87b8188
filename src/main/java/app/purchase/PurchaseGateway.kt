/*
 * Declares the purchase operations the app depends on: an entitlement flow, offerings, purchase,
 * restore and customer-info calls, plus refresh and cache-clearing hooks.
 */
package app.purchase

import analytics.events.PaywallPlacement
import com.revenuecat.purchases.CustomerInfo
import com.selvoto.mobile.domain.model.OfferingResult
import com.selvoto.mobile.domain.model.PurchaseResult
import com.selvoto.mobile.domain.model.RestoreResult
import kotlinx.coroutines.flow.Flow

interface PurchaseGateway {
    fun getFlow(): Flow<Boolean>
    suspend fun loadState(): OfferingResult
    suspend fun fetchPackages(productId: String): PurchaseResult
    suspend fun sendRequest(): RestoreResult
    suspend fun handleEvent(): Boolean?
    suspend fun fetchCustomerInfo(): CustomerInfo?
    fun refresh()
    /**
     * onMessage and trackPlacement default to doing nothing.
     */
    fun onMessage(appsFlyerId: String?) {
    }

    fun trackPlacement(placement: PaywallPlacement, packageId: String, productId: String) {
    }

    /**
     * By default trialStart is ignored and loadState's result is returned.
     */
    suspend fun fetchStatusAt(trialStart: Long?): OfferingResult = loadState()

    fun clearCache()
}
