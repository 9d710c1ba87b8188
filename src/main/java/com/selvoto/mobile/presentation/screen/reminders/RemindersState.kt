/*
 * Snapshot of scheduled reminder presets and whether notifications are enabled.
 */
package com.selvoto.mobile.presentation.screen.reminders

import com.selvoto.mobile.domain.model.ReminderPreset

data class RemindersState(
    val reminders: List<ReminderPreset>,
    val notificationsEnabled: Boolean,
)
