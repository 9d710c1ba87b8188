/*
 * Connects a Decompose component to the onboarding view model that Koin injects. Construction
 * binds the finish callback and the reminder flag, and after that the state and events pass
 * straight through to that view model.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultOnboardingComponent(
    componentContext: ComponentContext,
    onOnboardingComplete: () -> Unit,
    showReminderStep: Boolean = false,
) : OnboardingComponent, ComponentContext by componentContext, KoinComponent {
    private val viewModel: OnboardingViewModel by inject()

    /**
     * This must run before any event, because completing onboarding calls the lateinit finish
     * callback.
     */
    init {
        // hand the finish callback and the reminderOnly flag to the view model
        viewModel.bind(onFinished = onOnboardingComplete, reminderOnly = showReminderStep)
    }

    override val state: StateFlow<OnboardingState> = viewModel.state

    override fun onEvent(event: OnboardingEvent) = viewModel.onEvent(event)
}
