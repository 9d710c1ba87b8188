package com.selvoto.mobile.presentation.screen.onboarding

import com.selvoto.mobile.domain.model.CountdownValue
import com.selvoto.mobile.domain.model.ReminderPreset

/** UI state of the onboarding flow. */
data class OnboardingState(
    val page: Int,
    val countdown: CountdownValue?,
    val selectedPresets: Set<ReminderPreset>,
    val isRequestingPermission: Boolean,
    val reminderOnly: Boolean,
) {
    /**
     * Empty; lets extension members be declared on OnboardingState.Companion.
     */
    companion object
}
