package com.selvoto.mobile.presentation.screen.settings

import app.remoteconfig.ResearchUiState
import com.selvoto.mobile.domain.model.EntitlementState
import com.selvoto.mobile.domain.model.ReminderState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import sd.ConsentStatus

/**
 * Writes one of the view model's sources into its state, as the view model's own collectors do.
 * The tag picks the source: 0 reminders, 1 remote config, 2 entitlement, any other consent status.
 */
internal class SettingsStateCollector(private val viewModel: SettingsViewModel, private val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> viewModel._state.update { it.copy(activeReminderCount = (value as List<*>).count { reminder -> (reminder as ReminderState).isEnabled }) }
            1 -> viewModel._state.update { it.copy(showPersonalizeEntry = (value as ResearchUiState).researchOnboardingEnabled) }
            2 -> applyEntitlement(value as EntitlementState)
            else -> viewModel._state.update { it.copy(showPrivacyChoices = value == ConsentStatus.REQUIRED) }
        }
    }

    /** Publishes Pro status and the subscription row; a null state (a resumed call) changes nothing. */
    suspend fun applyEntitlement(state: EntitlementState?) {
        if (state != null) viewModel.applyEntitlementState(state)
    }
}
