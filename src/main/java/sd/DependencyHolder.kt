/*
 * Gives code outside Koin lazy handles to the context, the analytics environment and the settings.
 * Each inject() resolves on its first value read, so Koin must be started before then.
 */
package sd

import analytics.events.AnalyticsEnvironment
import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.JourneySettings

/** What the consent manager's definition needs, each resolved from Koin's global context on first read. */
object DependencyHolder : KoinComponent {
    val context: Lazy<Context> = inject()
    val environment: Lazy<AnalyticsEnvironment> = inject()
    val settings: Lazy<JourneySettings> = inject()
}
