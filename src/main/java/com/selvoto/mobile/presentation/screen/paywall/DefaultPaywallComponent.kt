/*
 * Wraps a PaywallViewModel, taken from Koin, in a Decompose component. Construction binds the
 * placement and the host callbacks, and it routes the system back press to the view model as
 * SystemBackEvent. State and events pass straight through to the view model.
 */
package com.selvoto.mobile.presentation.screen.paywall

import analytics.events.PaywallPlacement
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.paywall.PaywallEvent
import app.paywall.SystemBackEvent

class DefaultPaywallComponent(
    componentContext: ComponentContext,
    placement: PaywallPlacement,
    onFinished: () -> Unit,
    onPurchaseSuccess: () -> Unit = {},
) : PaywallComponent, ComponentContext by componentContext, KoinComponent {
    private val viewModel: PaywallViewModel = get()
    override val state = viewModel.state

    init {
        viewModel.bind(placement, onPurchaseSuccess, onFinished)
        // A back press becomes a SYSTEM_BACK close, which runs onFinished once.
        backHandler.register(BackCallback { viewModel.onEvent(SystemBackEvent) })
    }

    override fun onEvent(event: PaywallEvent) = viewModel.onEvent(event)
}
