package sd

import analytics.events.AnalyticsEnvironment
import android.content.Context
import org.koin.core.component.KoinComponent
import preferences.JourneySettings

import org.koin.core.component.get

/** Resolves one of the component's dependencies from Koin, chosen by [kind]. */
class KoinLookup(val component: KoinComponent, val kind: Int) : () -> Any {

    /**
     * Kind 0 yields Context, 1 yields AnalyticsEnvironment, and any other value yields JourneySettings
     * (the three dependencies DependencyHolder injects).
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> component.get<Context>()
            1 -> component.get<AnalyticsEnvironment>()
            else -> component.get<JourneySettings>()
        }
    }

}
