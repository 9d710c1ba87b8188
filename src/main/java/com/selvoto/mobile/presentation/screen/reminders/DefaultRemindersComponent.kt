/*
 * Hands the reminders screen an injected RemindersViewModel, exposing its state flow and
 * forwarding events to it, except close, which calls the supplied onClose callback instead.
 */
package com.selvoto.mobile.presentation.screen.reminders

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultRemindersComponent(
    componentContext: ComponentContext,
    private val onClose: () -> Unit,
) : RemindersComponent, ComponentContext by componentContext, KoinComponent {

    private val viewModel: RemindersViewModel by inject()

    override val state: StateFlow<RemindersState> = viewModel.state

    override fun onEvent(event: ReminderEvent) {
        when (event) {
            // Close never reaches the view model.
            CloseEvent -> onClose()
            else       -> viewModel.onEvent(event)
        }
    }
}
