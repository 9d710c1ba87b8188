/*
 * Declares the Pro entitlement as an observable value and a refresh that takes the ChangeSource
 * that triggered it.
 */
package repository

import analytics.events.ChangeSource
import com.selvoto.mobile.domain.model.EntitlementState
import kotlinx.coroutines.flow.StateFlow

/** The user's Pro entitlement, refreshed from billing with the last known value as fallback. */
interface EntitlementRepository {
    val entitlement: StateFlow<EntitlementState>

    /**
     * Suspends until the refresh attempt ends; the new value, if any, arrives through entitlement.
     */
    suspend fun refreshEntitlement(changeSource: ChangeSource)
}
