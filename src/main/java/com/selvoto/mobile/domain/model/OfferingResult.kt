/*
 * Outcome of an offering lookup: annual and lifetime packages, each possibly null, or none.
 */
package com.selvoto.mobile.domain.model

sealed interface OfferingResult {
    data class Available(val annual: PurchasePackage?, val lifetime: PurchasePackage?) : OfferingResult

    /** No offering / no packages. */
    data object Unavailable : OfferingResult
}
