/*
 * Turns a reminder broadcast into a notification. onReceive ignores other actions and intents
 * without a reminder id, makes sure the channel exists, builds a notification from the title and
 * body extras with a tap action that launches the app, and posts it keyed by the id's hash.
 */
package com.selvoto.mobile.core.platform

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the reminder alarms ReminderScheduler sets and shows the reminder notification. */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_SHOW_REMINDER) return
        val id = intent.getStringExtra("reminder_id") ?: return
        val body = intent.getStringExtra("reminder_body")
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel with this id is left as it is, so creating it on every receive keeps
        // any settings the user changed.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Release reminders", NotificationManager.IMPORTANCE_DEFAULT))
        // A tap opens the app.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // The id's hash is also the request code, so each reminder gets its own PendingIntent;
            // with no launch intent the notification has no tap action.
            PendingIntent.getActivity(context, id.hashCode(), it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(intent.getStringExtra("reminder_title"))
            .setContentText(body)
            .setStyle(Notification.BigTextStyle().bigText(body))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // One notification per preset: the same id replaces an earlier one.
        manager.notify(id.hashCode(), notification)
    }

    companion object {
        const val ACTION_SHOW_REMINDER = "com.selvoto.mobile.SHOW_REMINDER"
        const val CHANNEL_ID = "release_reminders"
    }
}
