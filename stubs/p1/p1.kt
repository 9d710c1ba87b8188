// Stand-in for the app-widget helper that compiled-form code names `p1.n_2`.
package p1

import android.appwidget.AppWidgetManager
import android.content.ComponentName

object n_2 {
    /** Whether [provider] is an installed app-widget provider of [manager]. */
    @JvmStatic
    fun B(manager: AppWidgetManager, provider: ComponentName): Boolean =
        manager.installedProviders.any { it.provider == provider }
}
