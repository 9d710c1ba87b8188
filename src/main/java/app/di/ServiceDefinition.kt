/*
 * Supplies Koin with the bodies of the app's root singletons: kind picks one branch of a when, and
 * invoke resolves each branch's dependencies from the scope it is handed. Branches that call
 * scope.get fail unless those types are registered, and kinds outside 4 to 29 throw.
 */
package app.di

import analytics.events.AnalyticsEnvironment
import analytics.events.AnalyticsSink
import analytics.events.AnalyticsTracker
import analytics.events.NoOpAnalyticsSink
import android.content.Context
import android.content.pm.ApplicationInfo
import app.companion.CompanionRepository
import app.features.FeatureFlags
import app.logging.Logger
import app.mode.AppMode
import app.companion.NewsRepositoryImpl
import app.companion.OnboardingRepositoryImpl
import app.platform2.BrowserLauncher
import app.platform2.CalendarEventLauncher
import app.platform2.NotificationPermissionChecker
import app.platform2.ReminderScheduler
import app.platform2.ShareCardSender
import app.purchase.RevenueCatBilling
import app.remoteconfig.ConfigRepository
import app.remoteconfig.RemoteOverrides
import app.settings.BookmarksRepository
import app.settings.SettingsRepository
import connectivity.ConnectivityMonitor
import app.telemetry.Telemetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.JourneySettings
import remote.ContentApi
import repository.DefaultReleaseRepository
import repository.DefaultRemindersRepository
import repository.OnboardingRepository
import repository.ReleaseRepository
import snackbar.SnackbarManager

/**
 * The bodies of the app's root singletons, selected by [kind] as the module declarations number
 * them (4 to 29). Each looks its dependencies up in the scope Koin hands in.
 */
class ServiceDefinition(val kind: Int, marker: Number) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // These are lazy delegates, so each scope lookup runs only on first read in a branch, and
        // not at all for kinds such as 10, 22 or 28 that read neither value.
        val context: Context by lazy { scope.get<Context>() }
        val settings: JourneySettings by lazy { scope.get<JourneySettings>() }
        return when (kind) {
            // Bitwise test of FLAG_DEBUGGABLE: a debuggable build maps to DEVELOPMENT and any
            // other build to PRODUCTION.
            4 -> if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                AnalyticsEnvironment.DEVELOPMENT
            } else {
                AnalyticsEnvironment.PRODUCTION
            }
            // Resolves the environment from the scope, so kind 4's value decides the sink:
            // DEVELOPMENT gets NoOpAnalyticsSink and PRODUCTION gets AnalyticsTracker.
            5 -> if (scope.get<AnalyticsEnvironment>() == AnalyticsEnvironment.DEVELOPMENT) NoOpAnalyticsSink() else AnalyticsTracker(context)
            6 -> RemoteOverrides(settings)
            // Resolves RemoteOverrides from the scope instead of constructing its own.
            7 -> ConfigRepository(settings, scope.get<RemoteOverrides>())
            8 -> AppMode(context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            9 -> ConnectivityMonitor(context)
            10 -> SnackbarManager()
            11 -> ShareCardSender(context)
            12 -> CalendarEventLauncher(context)
            13 -> NotificationPermissionChecker(context)
            14 -> ReminderScheduler(context)
            15 -> BrowserLauncher(context)
            // One settings repository serves as the notifications repository too.
            16 -> scope.get<SettingsRepository>()
            17 -> OnboardingRepositoryImpl(settings)
            // Each branch that needs ContentApi builds a new one over the same settings, so kinds
            // 18 and 20 do not share an instance.
            18 -> DefaultReleaseRepository(ContentApi(settings), context)
            19 -> JourneySettings(context)
            20 -> NewsRepositoryImpl(ContentApi(settings), scope.get<BookmarksRepository>(), scope.get<OnboardingRepository>())
            // Resolves ReminderScheduler, SettingsRepository and ReleaseRepository through the
            // scope, so this kind fails unless all three types are registered.
            21 -> DefaultRemindersRepository(scope.get<ReminderScheduler>(), scope.get<SettingsRepository>(), scope.get<ReleaseRepository>())
            22 -> Logger()
            23 -> Telemetry()
            24 -> FeatureFlags()
            25 -> SettingsRepository(settings)
            26 -> BookmarksRepository(settings)
            27 -> CompanionRepository(settings)
            // SupervisorJob keeps one failed child coroutine from cancelling its siblings, and the
            // work runs on Dispatchers.Default.
            28 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
            // apply calls refresh as soon as the billing object is built, before it is returned to
            // Koin.
            29 -> RevenueCatBilling(context, scope.get<AnalyticsEnvironment>()).apply { refresh() }
            else -> error("No definition $kind")
        }
    }
}

/** The monetization module's name for the same definitions. */
typealias DispatchDefinition = ServiceDefinition
