/*
 * Fixed settings for the annual Pro offer; the €2.92 monthly figure is €34.99 divided by twelve,
 * rounded.
 */
package com.selvoto.mobile.domain.model

object FoundingLaunchPassOffering {
    private const val PRODUCT_ID = "gta_companion_pro:annual"

    val config = LaunchPassOfferingConfig(
        productId = PRODUCT_ID,
        fallbackAnnualPrice = "€34.99",
        monthlyEquivalent = "€2.92",
        launchBillingLabel = "GTA VI launch",
        isProductionReady = true,
    )
}
