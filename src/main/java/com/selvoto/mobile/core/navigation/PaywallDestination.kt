/*
 * Config entry for a paywall screen, keyed by its placement and printed as Paywall(placement=...).
 */
package com.selvoto.mobile.core.navigation

import analytics.events.PaywallPlacement

data class PaywallDestination(val placement: PaywallPlacement) : Config() {
    override fun toString(): String = "Paywall(placement=$placement)"
}
