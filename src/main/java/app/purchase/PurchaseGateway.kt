package app.purchase

import analytics.events.PaywallPlacement
import com.selvoto.mobile.domain.model.RestoreResult
import com.selvoto.mobile.presentation.screen.settings.IntroConfig
import ph.g_2

interface PurchaseGateway {
    val flow: g_2<Boolean>
    suspend fun loadState(): BillingState
    suspend fun fetchPackages(offeringId: String): PurchasesBundle
    suspend fun sendRequest(): Result<Unit>
    fun handleEvent(config: IntroConfig): Result<Unit>
    suspend fun restore(): RestoreResult
    fun refresh()
    /**
     * Both onMessage overloads default to doing nothing.
     */
    fun onMessage(message: String) {
    }

    fun onMessage(placement: PaywallPlacement, packageId: String, productId: String) {
    }

    /**
     * By default trialStart is ignored and the plain loadState result is returned.
     */
    suspend fun fetchStatusAt(trialStart: Long?): BillingState = loadState()

    fun clearCache()
}
