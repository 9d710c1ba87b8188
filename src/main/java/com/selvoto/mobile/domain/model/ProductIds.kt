package com.selvoto.mobile.domain.model

/**
 * The store product, package, offering and entitlement IDs behind the paywall options.
 */
object ProductIds {
    const val ENTITLEMENT = "pro"
    const val SUBSCRIPTION = "gta_pro"
    const val ANNUAL_BASE_PLAN = "annual"
    const val LIFETIME_PRODUCT = "gta_pro_lifetime"

    // The default offering and its packages.
    const val OFFERING = "default"
    /**
     * The backslash stops Kotlin string templating, so the value literally starts with a dollar
     * sign.
     */
    const val ANNUAL_PACKAGE = "\$rc_annual"
    const val LIFETIME_PACKAGE = "\$rc_lifetime"

    // The launch offering and its subscription.
    const val LAUNCH_SUBSCRIPTION = "gta_companion_pro"
    /**
     * Subscription id and base plan joined by a colon.
     */
    const val LAUNCH_ANNUAL_PRODUCT = "gta_companion_pro:annual"

    const val LAUNCH_OFFERING = "annual_free_till_gta_drop"
}
