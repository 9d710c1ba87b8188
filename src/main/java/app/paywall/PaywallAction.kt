/*
 * Turns a paywall top-bar action into a plain () -> Unit handler, so a button can send its event
 * to PaywallComponent.
 */
package app.paywall

import com.selvoto.mobile.presentation.screen.paywall.PaywallComponent

/** The paywall's top-bar actions: 0 closes, any other kind restores. */
internal class PaywallAction(private val component: PaywallComponent, private val kind: Int) : () -> Unit {
    override fun invoke() = component.onEvent(if (kind == 0) CloseButtonClicked else RestoreClicked)
}
