/*
 * Bridges a navigation context to the share view model: state is read straight from the injected
 * view model, close events go to the caller's callback, and every other event is forwarded.
 */
package com.selvoto.mobile.presentation.screen.share

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultShareComponent(
    componentContext: ComponentContext,
    private val onClose: () -> Unit,
) : ShareComponent, ComponentContext by componentContext, KoinComponent {

    private val viewModel: ShareViewModel by inject()

    override val state: StateFlow<ShareState> = viewModel.state

    override fun onEvent(event: ShareSection) {
        when (event) {
            // CloseClicked never reaches the view model, whose branch for it does nothing.
            CloseClicked -> onClose()
            else -> viewModel.onEvent(event)
        }
    }
}
