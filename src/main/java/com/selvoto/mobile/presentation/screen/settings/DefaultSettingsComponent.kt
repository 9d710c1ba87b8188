/*
 * Routes the settings screen's events between the hosting navigation and a Koin-injected view
 * model. The component exposes the view model's state flow unchanged and forwards any event it
 * does not send to a host callback.
 */
package com.selvoto.mobile.presentation.screen.settings

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Production [SettingsComponent]. Share, reminders, personalize and paywall events go to the host
 * callbacks; every other event is handled by [SettingsViewModel].
 */
class DefaultSettingsComponent(
    componentContext: ComponentContext,
    private val onOpenShareSheet: () -> Unit,
    private val onOpenRemindersSheet: () -> Unit,
    private val onOpenResearch: () -> Unit = {},
    private val onOpenPaywall: () -> Unit = {},
) : SettingsComponent, ComponentContext by componentContext, KoinComponent {

    private val viewModel: SettingsViewModel by inject()

    // Reading viewModel here resolves the lazy Koin injection while the component is being
    // constructed.
    override val state: StateFlow<SettingsState> = viewModel.state

    override fun onEvent(event: SettingsEvent) {
        when (event) {
            OpenShareEvent -> onOpenShareSheet()
            OpenRemindersEvent -> onOpenRemindersSheet()
            PersonalizeExperienceEvent.INSTANCE -> onOpenResearch()
            OpenPaywallEvent -> onOpenPaywall()
            else -> viewModel.onEvent(event)
        }
    }
}
