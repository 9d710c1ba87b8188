/*
 * Proves that entitlement survives a billing outage across a restart. One EntitlementManager
 * refreshes while billing reports Pro. A second manager on the same preferences then refreshes
 * while billing throws. The shared JourneySettings is the only link between the two, so the second
 * manager must fall back on what the first one stored.
 */
package app.companion

import analytics.events.ChangeSource
import analytics.events.NoOpAnalyticsSink
import android.content.Context
import app.purchase.PurchaseGateway
import com.selvoto.mobile.domain.model.EntitlementState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings

@RunWith(RobolectricTestRunner::class)
class EntitlementManagerTest {
    /** Billing that answers Pro once, then fails. */
    private class FlakyBilling : PurchaseGateway {
        /**
         * Starts as true, so the first refresh sees Pro. It is set to null later to make
         * handleEvent throw.
         */
        var answer: Boolean? = true
        override fun getFlow() = emptyFlow<Boolean>()
        override suspend fun handleEvent(): Boolean? = answer ?: throw IllegalStateException("billing down")
        /**
         * The members a refresh must not touch throw, so any call to them fails the test.
         */
        override suspend fun loadState() = throw UnsupportedOperationException()
        override suspend fun fetchPackages(productId: String) = throw UnsupportedOperationException()
        override suspend fun sendRequest() = throw UnsupportedOperationException()
        override suspend fun fetchCustomerInfo() = null
        override fun refresh() = Unit
        override fun clearCache() = Unit
    }

    @Test
    fun entitlementFallsBackToTheCachedValueWhenBillingFails() = runBlocking {
        val settings = JourneySettings(RuntimeEnvironment.getApplication().getSharedPreferences("ent", Context.MODE_PRIVATE))
        val billing = FlakyBilling()
        // Unconfined starts anything launched on this scope at once in the calling thread, so no
        // separate dispatcher thread is involved.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        EntitlementManager(billing, settings, NoOpAnalyticsSink(), scope).refreshEntitlement(ChangeSource.INITIAL_LOAD)

        billing.answer = null
        val restarted = EntitlementManager(billing, settings, NoOpAnalyticsSink(), scope)
        restarted.refreshEntitlement(ChangeSource.INITIAL_LOAD)
        // TemporarilyUnavailable keeps lastKnownPro, and effectiveIsPro still reads true, so a
        // billing failure does not take Pro away.
        assertEquals(EntitlementState.TemporarilyUnavailable(lastKnownPro = true), restarted.entitlement.value)
        assertEquals(true, restarted.entitlement.value.effectiveIsPro)
    }
}
