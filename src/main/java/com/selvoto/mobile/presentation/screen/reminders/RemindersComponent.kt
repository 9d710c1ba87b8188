/*
 * Contract for the reminders screen: observable state plus one event entry.
 */
package com.selvoto.mobile.presentation.screen.reminders

import kotlinx.coroutines.flow.StateFlow

interface RemindersComponent {
    val state: StateFlow<RemindersState>
    fun onEvent(event: ReminderEvent)
}
