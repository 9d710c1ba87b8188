/*
 * Connects a navigation component context to the research onboarding view model obtained through
 * Koin. Construction binds the source and continue callback to the view model, and events are then
 * forwarded to it. One back callback is registered, and it is enabled only while the state's step
 * is INSTALL_INTENT, so back returns to the play plan from that step.
 */
package com.selvoto.mobile.presentation.screen.research

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import com.selvoto.mobile.domain.model.ResearchSource
import com.selvoto.mobile.domain.model.ResearchStep
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultResearchOnboardingComponent(
    componentContext: ComponentContext,
    source: ResearchSource,
    onContinue: () -> Unit
) : ResearchOnboardingComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val viewModel: ResearchOnboardingViewModel by inject()

    override val state: StateFlow<ResearchOnboardingUiState> = viewModel.state

    private val backToPlayPlan: BackCallback = BackCallback {
        onEvent(BackToPlayPlan)
    }

    init {
        viewModel.bind(source, onContinue)
        backHandler.register(backToPlayPlan)
        // bind may restore a draft that is already at INSTALL_INTENT, so the enabled flag is set
        // from the restored step before any event arrives.
        syncBackCallback()
    }

    override fun onEvent(event: ResearchEvent) {
        viewModel.onEvent(event)
        syncBackCallback()
    }

    private fun syncBackCallback() {
        backToPlayPlan.isEnabled =
            viewModel.state.value.step == ResearchStep.INSTALL_INTENT
    }
}
