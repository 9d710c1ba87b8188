/*
 * Schedules and cancels one-shot reminder alarms that wake the device and broadcast to
 * ReminderReceiver with the id, title and body. Each reminder is keyed by its id: the request code
 * and the data URI both come from it. Scheduling an id again replaces its earlier alarm, and
 * cancelling finds that alarm.
 */
package app.platform2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selvoto.mobile.core.platform.ReminderReceiver

class ReminderScheduler(
    private val context: Context,
) {
    fun scheduleReminder(
        id: String,
        title: String,
        body: String,
        triggerAt: Long,
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // triggerAt is wall-clock time in epoch milliseconds (RTC_WAKEUP), and the alarm may fire
        // even while the device is idle.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            triggerAt,
            createReminderIntent(
                id = id,
                title = title,
                body = body,
            ),
        )
    }

    fun cancelReminder(id: String) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The same id builds a matching PendingIntent, so this cancels the alarm scheduled for it.
        alarmManager.cancel(createReminderIntent(id = id, title = "", body = ""))
    }

    private fun createReminderIntent(
        id: String,
        title: String,
        body: String,
    ): PendingIntent {
        val intent = Intent(context, ReminderReceiver::class.java).apply {
            action = "com.selvoto.mobile.SHOW_REMINDER"
            // The per-id data URI keeps intents for different ids distinct even when their hash
            // codes collide.
            data = Uri.parse("selvoto://reminder/$id")
            // Extras are not compared when PendingIntents are matched, which is why cancelReminder
            // can pass an empty title and body.
            putExtra("reminder_id", id)
            putExtra("reminder_title", title)
            putExtra("reminder_body", body)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so
        // rescheduling an id picks up the new title and body.
        val pendingIntentFlags =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        return PendingIntent.getBroadcast(
            context,
            id.hashCode(),
            intent,
            pendingIntentFlags,
        )
    }
}
