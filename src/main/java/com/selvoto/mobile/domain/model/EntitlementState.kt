package com.selvoto.mobile.domain.model

sealed interface EntitlementState {
    data object Loading : EntitlementState
    data object Free : EntitlementState
    data object Pro : EntitlementState

    /** Entitlement is not currently known; access follows the last known Pro flag. */
    data class TemporarilyUnavailable(val lastKnownPro: Boolean) : EntitlementState

    /**
     * effectiveIsPro keeps access during an outage; isVerifiedPro is true only for a confirmed Pro
     * state.
     */
    val effectiveIsPro: Boolean
        get() = when (this) {
            Pro -> true
            is TemporarilyUnavailable -> lastKnownPro
            Loading, Free -> false
        }

    val isVerifiedPro: Boolean get() = this is Pro
}
