/*
 * inject returns a Lazy, so Koin is asked for the sink only on first read.
 */
package app.purchases

import analytics.events.AnalyticsSink
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The analytics sink, resolved from Koin on first use. */
object AnalyticsIds : KoinComponent {
    val sink: Lazy<AnalyticsSink> = inject()
}
