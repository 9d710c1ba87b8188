package com.selvoto.mobile.core.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the reminder alarms ReminderScheduler sets (minimal; the notification it shows is issue 13's). */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit
}
