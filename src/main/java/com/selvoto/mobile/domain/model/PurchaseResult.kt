/*
 * Models the outcomes of a purchase attempt as a closed set; only Error carries data, a string
 * code.
 */
package com.selvoto.mobile.domain.model

sealed interface PurchaseResult {
    data object Success : PurchaseResult
    data object Cancelled : PurchaseResult
    data object Unavailable : PurchaseResult
    data object EntitlementMissing : PurchaseResult
    data object Pending : PurchaseResult
    data class Error(val code: String) : PurchaseResult
}
