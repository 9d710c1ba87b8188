package com.selvoto.mobile.domain.model

/**
 * Prices are preformatted display strings, not numbers for arithmetic.
 */
data class PurchasePackage(
    val packageId: String,
    val productId: String,
    val title: String,
    val localizedPrice: String,
    val billingPeriod: String?,
    val type: PurchaseType,
    /**
     * The formatted monthly equivalent price, or null when there is none.
     */
    val localizedMonthlyEquivalent: String? = null,
)
