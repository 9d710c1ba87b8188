/*
 * Contract for a paywall screen: observe PaywallUiState and send PaywallEvent inputs.
 */
package com.selvoto.mobile.presentation.screen.paywall

import kotlinx.coroutines.flow.StateFlow
import app.paywall.PaywallEvent
import app.paywall.PaywallUiState

interface PaywallComponent {
    val state: StateFlow<PaywallUiState>
    fun onEvent(event: PaywallEvent)
}
