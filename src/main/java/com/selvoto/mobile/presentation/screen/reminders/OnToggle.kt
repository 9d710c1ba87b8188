/*
 * Event asking to schedule or unschedule the carried reminder preset.
 */
package com.selvoto.mobile.presentation.screen.reminders

import com.selvoto.mobile.domain.model.ReminderPreset

data class OnToggle(val preset: ReminderPreset) : ReminderEvent
