/*
 * Hands calendar work to the device's calendar app through intents. One method opens a prefilled
 * all-day insert screen and reports through a callback whether that screen could be started. The
 * other opens the calendar view at a moment in time and ignores any failure.
 */
package app.platform2

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract

class CalendarEventLauncher(
    private val context: Context,
) : CalendarGateway {
    override fun addCalendarEvent(
        notes: String,
        beginTime: Long,
        onResult: (CalendarOutcome) -> Unit,
    ) {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, "Grand Theft Auto VI Release")
            putExtra(CalendarContract.Events.DESCRIPTION, notes)
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
            // The end time is one day after the start: 24*60*60*1000 = 86,400,000 ms, so a
            // beginTime of 0 gives an end of 86,400,000.
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, beginTime + 24 * 60 * 60 * 1000L)
            putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
        }

        // OPENED only means that startActivity did not throw. It does not show whether the user
        // saved the event.
        runCatching {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.also { result ->
            onResult(
                if (result.isSuccess) CalendarOutcome.OPENED else CalendarOutcome.FAILED,
            )
        }
    }

    override fun openCalendarAt(epochMillis: Long) {
        // The calendar app opens on the day of epochMillis; failures to open it are ignored.
        runCatching {
            val uri = ContentUris.appendId(CalendarContract.CONTENT_URI.buildUpon().appendPath("time"), epochMillis).build()
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
