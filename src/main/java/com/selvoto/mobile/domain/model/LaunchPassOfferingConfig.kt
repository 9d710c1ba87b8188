/*
 * Product id, display prices and readiness flag for a launch-pass offer.
 */
package com.selvoto.mobile.domain.model

data class LaunchPassOfferingConfig(
    val productId: String,
    val fallbackAnnualPrice: String,
    val monthlyEquivalent: String,
    val launchBillingLabel: String,
    val isProductionReady: Boolean,
)
