/*
 * Immutable snapshot held in the view model's state flow; jobs change it only through copy, such
 * as setting countdown from the release flow or resetting isRequestingPermission.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import com.selvoto.mobile.domain.model.CountdownValue
import com.selvoto.mobile.domain.model.ReminderPreset

/** UI state of the onboarding flow. */
data class OnboardingState(
    val page: Int = 0,
    val countdown: CountdownValue? = null,
    val selectedPresets: Set<ReminderPreset> = emptySet(),
    val isRequestingPermission: Boolean = false,
    val reminderOnly: Boolean = false,
) {
    companion object
}
