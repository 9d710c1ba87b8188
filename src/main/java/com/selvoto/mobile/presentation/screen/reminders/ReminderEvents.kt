package com.selvoto.mobile.presentation.screen.reminders

/** Closes the reminders sheet (the component handles it). */
object CloseEvent : ReminderEvent

/** Reads the notification permission again (sent when the sheet opens). */
object RefreshEvent : ReminderEvent
