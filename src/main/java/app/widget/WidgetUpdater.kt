/*
 * Asks every placed countdown widget to redraw by sending the standard update broadcast, with all
 * of their ids, to the provider.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.selvoto.mobile.widget.CountdownWidgetProvider

object WidgetUpdater {
    @JvmStatic
    fun requestWidgetUpdate(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, CountdownWidgetProvider::class.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
        // With no widgets placed there is nothing to refresh, so no broadcast is sent.
        if (widgetIds.isEmpty()) return

        // The explicit component means that only this provider receives the update.
        val intent = Intent(context, CountdownWidgetProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
        }
        context.sendBroadcast(intent)
    }
}
