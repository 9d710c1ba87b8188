/*
 * Tracks whether the user has pro access, keeps the last confirmed answer in settings and reports
 * changes to analytics. Construction seeds the state from the cached value or from Loading, then
 * launches two coroutines in the given scope: one follows the purchase gateway flow and one does
 * an initial refresh. Each refresh asks the gateway and stores a definite answer, or falls back to
 * the cache when there is none, then notifies analytics.
 */
package app.companion

import analytics.events.AnalyticsSink
import analytics.events.ChangeSource
import analytics.events.EntitlementChanged
import com.selvoto.mobile.domain.model.EntitlementState
import repository.EntitlementRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import preferences.JourneySettings
import app.purchase.PurchaseGateway

class EntitlementManager(
    val purchasesManager: PurchaseGateway,
    private val settings: JourneySettings,
    private val analyticsService: AnalyticsSink,
    private val scope: CoroutineScope,
) : EntitlementRepository {

    companion object {
        private const val KEY_LAST_KNOWN_PRO = "entitlement_last_known_pro"
    }

    private val entitlementState: MutableStateFlow<EntitlementState>

    override val entitlement: StateFlow<EntitlementState>

    private var lastEmittedPro: Boolean? = null

    var pendingUpdate = false

    init {
        // Any cached value, even false, starts the state as TemporarilyUnavailable instead of
        // Loading.
        val initialState = when {
            settings.contains(KEY_LAST_KNOWN_PRO) ->
                EntitlementState.TemporarilyUnavailable(settings.getBoolean(KEY_LAST_KNOWN_PRO, false))
            else -> EntitlementState.Loading
        }

        val stateFlow = MutableStateFlow<EntitlementState>(initialState)
        entitlementState = stateFlow
        entitlement = stateFlow
        scope.launch { CompanionSyncSuspend(0, this@EntitlementManager).invokeSuspend() }
        scope.launch { CompanionSyncSuspend(1, this@EntitlementManager).invokeSuspend() }
    }

    override suspend fun refreshEntitlement(changeSource: ChangeSource) {
        val result = try {
            purchasesManager.handleEvent()
        } catch (e: Exception) {
            null
        }
        if (result == null) {
            // Pro status unknown: fall back to the last known value
            val cachedPro = settings.getBoolean(KEY_LAST_KNOWN_PRO, false)
            // A state that already matches the cache is kept: a failed fetch while Pro with a
            // cached true leaves Pro, while Free with a cached true becomes
            // TemporarilyUnavailable(true).
            if (entitlementState.value == EntitlementState.Loading ||
                entitlementState.value.effectiveIsPro != cachedPro
            ) {
                entitlementState.value = EntitlementState.TemporarilyUnavailable(cachedPro)
            }
        } else {
            settings.putBoolean(KEY_LAST_KNOWN_PRO, result)
            entitlementState.value = if (result) EntitlementState.Pro else EntitlementState.Free
        }
        notifyAnalytics(changeSource)
    }

    private fun notifyAnalytics(changeSource: ChangeSource) {
        val current = entitlementState.value.effectiveIsPro
        // lastEmittedPro starts null, so the first refresh always emits; it is set before
        // tracking, so a failed track is not retried for the same value.
        if (current != lastEmittedPro) {
            lastEmittedPro = current
            try {
                analyticsService.track(EntitlementChanged(isPro = current, changeSource = changeSource))
                analyticsService.setProperties(mapOf("is_pro" to current))
            } catch (e: Exception) {
                // Analytics failures are ignored
            }
        }
    }
}
