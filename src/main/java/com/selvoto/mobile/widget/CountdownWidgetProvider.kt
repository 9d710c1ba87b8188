/*
 * Renders a countdown widget: for each widget id it reads a release date from the app_settings
 * preferences or a hard-coded default. It then counts whole days from today's local date to that
 * date and shows the count with a days-left or released subtitle, plus a tap action opening
 * MainActivity.
 */
package com.selvoto.mobile.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.selvoto.mobile.MainActivity
import com.selvoto.mobile.R
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class CountdownWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_countdown)

            // Read release date from shared preferences, with a default.
            val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            // Expects year-month-day such as 2027-3-5; a missing value, or one not yielding
            // exactly three integers, falls back to the defaults for all three fields.
            val parts = prefs.getString("widget_release_date", null)
                ?.split("-")?.mapNotNull { it.toIntOrNull() }?.takeIf { it.size == 3 }
            val year = parts?.get(0) ?: 2026
            val month = parts?.get(1) ?: 11
            val day = parts?.get(2) ?: 19

            val releaseMillis = runCatching {
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    // Strict mode makes an impossible date such as month 13 throw when
                    // timeInMillis is read, so runCatching switches to the fallback.
                    isLenient = false
                    clear()
                    set(year, month - 1, day)
                }.timeInMillis
            }.getOrElse {
                // Fallback to a known-good UTC timestamp for 2026-11-19.
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    clear()
                    set(2026, 10, 19)
                }.timeInMillis
            }

            val now = Calendar.getInstance()
            // Today's local calendar date is rebuilt at UTC midnight, so both values are whole UTC
            // days and their difference is an exact multiple of a day.
            val nowDayUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                clear()
                set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
            }.timeInMillis

            val diff = releaseMillis - nowDayUtc

            // Example: release on the 20th and today the 17th gives 3 with days left; the same day
            // gives 0 with released; past dates go negative and are clamped to 0.
            val days = TimeUnit.MILLISECONDS.toDays(diff).coerceAtLeast(0)

            views.setTextViewText(R.id.widget_days, days.toString())
            views.setTextViewText(
                R.id.widget_subtitle,
                context.getString(
                    if (days > 0) R.string.widget_days_left else R.string.widget_released,
                ),
            )

            // Launch app on tap
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one PendingIntent.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            views.setOnClickPendingIntent(R.id.widget_root, pendingIntent)

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object
}
