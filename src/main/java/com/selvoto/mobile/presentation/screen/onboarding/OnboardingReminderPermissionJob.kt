/*
 * Runs once the notification permission prompt returns. It tracks the outcome and stores it as the
 * enabled setting, then either schedules the chosen presets or shows a hint. Finally it clears the
 * requesting flag and calls complete. All of these steps act on the shared OnboardingViewModel.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import analytics.events.PermissionResult as NotificationPermissionResult
import analytics.events.NotificationPermissionResult as NotificationPermissionResultEvent
import kotlinx.coroutines.flow.update

/** Handles the result of the notification permission request, then completes the onboarding. */
class OnboardingReminderPermissionJob(
    private val viewModel: OnboardingViewModel,
    private val granted: Boolean,
) {
    suspend fun run(): Unit {
        viewModel.analyticsService.track(
            NotificationPermissionResultEvent(
                if (granted) NotificationPermissionResult.GRANTED
                else NotificationPermissionResult.DENIED,
            ),
        )
        viewModel.settingsRepository.setEnabled(granted)
        if (!granted) {
            viewModel.showSnackbar("You can enable reminders anytime in Settings")
        } else {
            // Presets are read from the state as it is now; with an empty set nothing is
            // scheduled, but the success message still shows.
            viewModel._state.value.selectedPresets.forEach { preset ->
                viewModel.remindersRepository.setScheduled(preset, true)
            }
            viewModel.showSuccess("Reminders are set")
        }
        // The flag is cleared before complete on both the granted and the denied path.
        viewModel._state.update { it.copy(isRequestingPermission = false) }
        viewModel.complete()
    }
}
