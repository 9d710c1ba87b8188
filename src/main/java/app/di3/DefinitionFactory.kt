/*
 * Chooses one of many small bodies by an integer kind fixed at construction and runs it through a
 * single two-argument invoke, so one class serves wherever a function of two arguments is
 * expected. Kinds 0 to 15 build services and view models: most cast p1 to a_2 and fill each
 * constructor parameter by calling a with a class object and casting the result, while kinds 0 and
 * 4 ignore both arguments, read global holders instead, and return a fallback object if building
 * throws. Kinds 16 to 23, 27, 28 and the else branch take p1 as x_2 and p2 as an Int flag word,
 * call O first, and either draw something or call R. Kind 24 draws without that guard, and kinds
 * 25 and 26 return an indexed element. Nothing is stored between calls, so results depend only on
 * kind, the arguments and the globals read by kinds 0 and 4.
 */
package app.di3

import a1.m_2
import a1.x_2
import android.content.Context
import android.util.Log
import com.selvoto.mobile.presentation.screen.home.HomeViewModel
import com.selvoto.mobile.presentation.screen.news.NewsViewModel
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailViewModel
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingViewModel
import com.selvoto.mobile.presentation.screen.paywall.PaywallViewModel
import com.selvoto.mobile.presentation.screen.reminders.RemindersViewModel
import com.selvoto.mobile.presentation.screen.research.ResearchOnboardingViewModel
import com.selvoto.mobile.presentation.screen.settings.SettingsViewModel
import com.selvoto.mobile.presentation.screen.share.ShareViewModel
import com.selvoto.mobile.presentation.screen.splash.SplashViewModel
import com.selvoto.mobile.presentation.screen.timeline.TimelineViewModel
import snackbar.SnackbarManager as StateStore
import app.identifier.b_2
import app.companion.EntitlementManager
import repository.RemindersRepository as ArticleRepository
import repository.ReleaseRepository as BriefingRepository
import repository.EntitlementRepository
import repository.NewsRepository
import repository.NotificationsRepository
import repository.OnboardingRepository
import lj.a_2
import lj.a
import mh.b0_2
import ng.l_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import app.lifecycle2.CommonUtils
import providers.ProviderFactory
import ads.AdManager
import ads.AdSessionTracker
import ads.AdsBuildConfig
import ads.AdsController
import ads.AdsKoin
import ads.InterstitialStateHolder
import ads.PlacementAccessGate
import analytics.events.AnalyticsEnvironment
import analytics.events.AnalyticsSink
import sd.ConsentManager
import sd.ConsentStore
import sd.DependencyHolder
import sd.NoopConsentManager
import app.ui.components.AppTheme
import app.mode.AppMode
import uf.v_2
import app.newsfeed.DateLocalizer
import app.newsfeed.DateLabel
import app.newsfeed.LanguageSwitch
import x0.r_2
import x0.y0_2
import app.platform2.BrowserGateway
import app.platform2.CalendarGateway
import app.platform2.NotificationGate
import app.platform2.ShareGateway
import app.purchase.PurchaseGateway
import app.remoteconfig.RemoteConfigService
import preferences.JourneySettings

/** Koin definitions and small composable bodies, selected by [kind]. */
class DefinitionFactory(val kind: Int, marker: Byte) : Function2<Any?, Any?, Any> {

    // The single-argument form always selects variant 24.
    @Suppress("UNUSED_PARAMETER")
    constructor(unusedKind: Int) : this(24, 0)

    /**
     * The branch depends only on kind, so each instance behaves like one fixed function. The
     * arguments are untyped, and every branch that reads them casts p1 and p2 to the types it
     * needs. A mismatch raises ClassCastException, which only kinds 0 and 4 catch, and those two
     * never read p1 or p2. Results differ by branch: a constructed object for kinds 0 to 15, Unit
     * for the drawing branches and the else branch, a Char for kind 25 and an element of match.a
     * for kind 26.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            // Each of the three DependencyHolder fields is cast to l_2, and its value is cast to
            // the type the constructor needs. All of this sits inside the try, so a bad cast is
            // caught just like a failure in the constructor.
            0 -> run {
                try {
                    // debugGeographyEnabled is true only when the environment is exactly DEVELOPMENT.
                    ConsentManager(
                        context = (DependencyHolder.context as l_2).value as Context,
                        debugGeographyEnabled = ((DependencyHolder.environment as l_2).value as AnalyticsEnvironment) == AnalyticsEnvironment.DEVELOPMENT,
                        settings = (DependencyHolder.settings as l_2).value as JourneySettings,
                    )
                } catch (t: Exception) {
                    // On any Exception the warning and its cause are logged and a
                    // NoopConsentManager is returned, so a caller of kind 0 gets an object back
                    // rather than the exception.
                    Log.w("Consent", "UMP manager creation failed, ads stay disabled", t)
                    NoopConsentManager()
                }
            }
            // This is the only lookup in the class whose second argument is not null: the b0_2
            // value is requested with b_2 built from the string monetizationScope. There is no try
            // here, so a failed lookup or cast reaches the caller.
            1 -> run {
                val scope = p1 as a_2
                EntitlementManager(
                    purchasesManager = scope.a(PurchaseGateway::class, null, null) as PurchaseGateway,
                    settings = scope.a(JourneySettings::class, null, null) as JourneySettings,
                    analyticsService = scope.a(AnalyticsSink::class, null, null) as AnalyticsSink,
                    scope = scope.a(b0_2::class, b_2("monetizationScope"), null) as b0_2,
                )
            }
            // Only the JourneySettings value is taken from the scope, and a failed cast of p1 or
            // of the lookup result is not caught.
            2 -> run {
                val scope = p1 as a_2
                AdSessionTracker(scope.a(JourneySettings::class, null, null) as JourneySettings)
            }
            // Five of the six arguments come from the scope, among them the AdSessionTracker type
            // that kind 2 constructs, so this lookup can only succeed where that type is
            // available.
            3 -> run {
                val scope = p1 as a_2
                // hasActivity is built here as a new ProviderFactory(1) instead of being looked
                // up, so each call of this branch gets its own instance.
                PlacementAccessGate(
                    buildConfig = scope.a(AdsBuildConfig::class, null, null) as AdsBuildConfig,
                    remoteConfig = scope.a(RemoteConfigService::class, null, null) as RemoteConfigService,
                    consentStore = scope.a(ConsentStore::class, null, null) as ConsentStore,
                    entitlements = scope.a(EntitlementRepository::class, null, null) as EntitlementRepository,
                    sessionTracker = scope.a(AdSessionTracker::class, null, null) as AdSessionTracker,
                    hasActivity = ProviderFactory(1),
                )
            }
            // Unlike the other builders, this branch ignores p1 and p2 and works from the AdsKoin
            // globals, so it does not need a scope argument.
            4 -> run {
                try {
                    // The component is typed as KoinComponent so that the local rootScope helper
                    // can test, each time it runs, whether it is also a KoinScopeComponent.
                    val component: KoinComponent = AdsKoin.INSTANCE
                    // The context is AdsKoin.lazyInstance cast to l_2, with its value cast to
                    // Context. A wrong type throws inside the try and leads to the fallback below.
                    val context = (AdsKoin.lazyInstance as l_2).value as Context
                    // Resolves from the component's own scope when it has one, else from Koin's root scope.
                    fun rootScope(): a_2 =
                        if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
                    // rootScope() is called again for each of the seven arguments looked up, so
                    // the scope is chosen anew for every argument. The AdSessionTracker and
                    // PlacementAccessGate types requested here are the ones kinds 2 and 3
                    // construct.
                    AdManager(
                        context = context,
                        buildConfig = rootScope().a(AdsBuildConfig::class, null, null) as AdsBuildConfig,
                        consentStore = rootScope().a(ConsentStore::class, null, null) as ConsentStore,
                        remoteConfig = rootScope().a(RemoteConfigService::class, null, null) as RemoteConfigService,
                        entitlements = rootScope().a(EntitlementRepository::class, null, null) as EntitlementRepository,
                        sessionTracker = rootScope().a(AdSessionTracker::class, null, null) as AdSessionTracker,
                        placementAccess = rootScope().a(PlacementAccessGate::class, null, null) as PlacementAccessGate,
                        analytics = rootScope().a(AnalyticsSink::class, null, null) as AnalyticsSink,
                    )
                } catch (t: Exception) {
                    // Any Exception from the lookups, the casts or the constructor is logged and
                    // replaced by a new InterstitialStateHolder instead of being passed to the
                    // caller.
                    Log.w("Ads", "AdsManager creation failed, ads disabled", t)
                    InterstitialStateHolder()
                }
            }
            // Kinds 5 to 15 follow one pattern: p1 is cast to a_2, and each named argument is the
            // result of a for its class object, cast to the declared type, with no error handling.
            // ArticleRepository, BriefingRepository and StateStore are import aliases for
            // repository.RemindersRepository, repository.ReleaseRepository and
            // snackbar.SnackbarManager.
            5 -> run {
                val scope = p1 as a_2
                RemindersViewModel(
                    remindersRepository = scope.a(ArticleRepository::class, null, null) as ArticleRepository,
                    settingsRepository = scope.a(NotificationsRepository::class, null, null) as NotificationsRepository,
                    permissionRequester = scope.a(NotificationGate::class, null, null) as NotificationGate,
                    snackbarManager = scope.a(StateStore::class, null, null) as StateStore,
                )
            }
            // This is the largest builder, with eleven lookups. Parameter names and looked-up
            // types differ here: the AppMode value goes to debugDiagnosticsLauncher and the
            // ConsentStore value to consentManager.
            6 -> run {
                val scope = p1 as a_2
                SettingsViewModel(
                    remindersRepository = scope.a(ArticleRepository::class, null, null) as ArticleRepository,
                    releaseRepository = scope.a(BriefingRepository::class, null, null) as BriefingRepository,
                    remoteConfigService = scope.a(RemoteConfigService::class, null, null) as RemoteConfigService,
                    debugDiagnosticsLauncher = scope.a(AppMode::class, null, null) as AppMode,
                    calendarService = scope.a(CalendarGateway::class, null, null) as CalendarGateway,
                    urlOpener = scope.a(BrowserGateway::class, null, null) as BrowserGateway,
                    entitlementRepository = scope.a(EntitlementRepository::class, null, null) as EntitlementRepository,
                    purchasesManager = scope.a(PurchaseGateway::class, null, null) as PurchaseGateway,
                    consentManager = scope.a(ConsentStore::class, null, null) as ConsentStore,
                    analyticsService = scope.a(AnalyticsSink::class, null, null) as AnalyticsSink,
                    snackbarManager = scope.a(StateStore::class, null, null) as StateStore,
                )
            }
            // Four lookups. NotificationsRepository fills settingsRepository and the
            // ArticleRepository alias fills remindersRepository, the same pairing used in kinds 5,
            // 9 and 12.
            7 -> run {
                val scope = p1 as a_2
                SplashViewModel(
                    settingsRepository = scope.a(NotificationsRepository::class, null, null) as NotificationsRepository,
                    remindersRepository = scope.a(ArticleRepository::class, null, null) as ArticleRepository,
                    onboardingRepository = scope.a(OnboardingRepository::class, null, null) as OnboardingRepository,
                    remoteConfigService = scope.a(RemoteConfigService::class, null, null) as RemoteConfigService,
                )
            }
            // Three lookups: the BriefingRepository alias, ShareGateway and the StateStore alias.
            8 -> run {
                val scope = p1 as a_2
                ShareViewModel(
                    releaseRepository = scope.a(BriefingRepository::class, null, null) as BriefingRepository,
                    shareService = scope.a(ShareGateway::class, null, null) as ShareGateway,
                    snackbarManager = scope.a(StateStore::class, null, null) as StateStore,
                )
            }
            // Six lookups, made up of the four that kind 5 uses plus BriefingRepository and
            // AnalyticsSink.
            9 -> run {
                val scope = p1 as a_2
                OnboardingViewModel(
                    settingsRepository = scope.a(NotificationsRepository::class, null, null) as NotificationsRepository,
                    releaseRepository = scope.a(BriefingRepository::class, null, null) as BriefingRepository,
                    remindersRepository = scope.a(ArticleRepository::class, null, null) as ArticleRepository,
                    permissionRequester = scope.a(NotificationGate::class, null, null) as NotificationGate,
                    analyticsService = scope.a(AnalyticsSink::class, null, null) as AnalyticsSink,
                    snackbarManager = scope.a(StateStore::class, null, null) as StateStore,
                )
            }
            // Three lookups, with no StateStore argument, unlike most view model builders here.
            10 -> run {
                val scope = p1 as a_2
                ResearchOnboardingViewModel(
                    onboardingRepository = scope.a(OnboardingRepository::class, null, null) as OnboardingRepository,
                    remoteConfigService = scope.a(RemoteConfigService::class, null, null) as RemoteConfigService,
                    analyticsService = scope.a(AnalyticsSink::class, null, null) as AnalyticsSink,
                )
            }
            // The arguments are matched by name, so reordering these lines does not change which
            // value reaches which parameter, although the lookups still run in the order written.
            11 -> run {
                val scope = p1 as a_2
                // The seventh constructor parameter keeps its default value.
                PaywallViewModel(
                    purchasesManager = scope.a(PurchaseGateway::class, null, null) as PurchaseGateway,
                    entitlementRepository = scope.a(EntitlementRepository::class, null, null) as EntitlementRepository,
                    remoteConfigService = scope.a(RemoteConfigService::class, null, null) as RemoteConfigService,
                    analyticsService = scope.a(AnalyticsSink::class, null, null) as AnalyticsSink,
                    urlOpener = scope.a(BrowserGateway::class, null, null) as BrowserGateway,
                    snackbarManager = scope.a(StateStore::class, null, null) as StateStore,
                    releaseRepository = scope.a(BriefingRepository::class, null, null) as BriefingRepository,
                )
            }
            // Ten lookups. NewsRepository is requested only here and in kinds 14 and 15.
            12 -> run {
                val scope = p1 as a_2
                HomeViewModel(
                    releaseRepository = scope.a(BriefingRepository::class, null, null) as BriefingRepository,
                    newsRepository = scope.a(NewsRepository::class, null, null) as NewsRepository,
                    remindersRepository = scope.a(ArticleRepository::class, null, null) as ArticleRepository,
                    settingsRepository = scope.a(NotificationsRepository::class, null, null) as NotificationsRepository,
                    onboardingRepository = scope.a(OnboardingRepository::class, null, null) as OnboardingRepository,
                    remoteConfigService = scope.a(RemoteConfigService::class, null, null) as RemoteConfigService,
                    calendarService = scope.a(CalendarGateway::class, null, null) as CalendarGateway,
                    urlOpener = scope.a(BrowserGateway::class, null, null) as BrowserGateway,
                    snackbarManager = scope.a(StateStore::class, null, null) as StateStore,
                    analyticsService = scope.a(AnalyticsSink::class, null, null) as AnalyticsSink,
                )
            }
            // Three lookups. BrowserGateway is passed as urlOpener, as it also is in kinds 6, 11,
            // 12, 14 and 15.
            13 -> run {
                val scope = p1 as a_2
                TimelineViewModel(
                    releaseRepository = scope.a(BriefingRepository::class, null, null) as BriefingRepository,
                    urlOpener = scope.a(BrowserGateway::class, null, null) as BrowserGateway,
                    snackbarManager = scope.a(StateStore::class, null, null) as StateStore,
                )
            }
            // Six lookups. As in kind 6, the ConsentStore value is passed as consentManager.
            14 -> run {
                val scope = p1 as a_2
                NewsViewModel(
                    newsRepository = scope.a(NewsRepository::class, null, null) as NewsRepository,
                    urlOpener = scope.a(BrowserGateway::class, null, null) as BrowserGateway,
                    remoteConfigService = scope.a(RemoteConfigService::class, null, null) as RemoteConfigService,
                    consentManager = scope.a(ConsentStore::class, null, null) as ConsentStore,
                    entitlementRepository = scope.a(EntitlementRepository::class, null, null) as EntitlementRepository,
                    snackbarManager = scope.a(StateStore::class, null, null) as StateStore,
                )
            }
            // Among kinds 5 to 15, this is the only builder that takes ad-related types,
            // AdSessionTracker and AdsController, from the scope.
            15 -> run {
                val scope = p1 as a_2
                NewsDetailViewModel(
                    newsRepository = scope.a(NewsRepository::class, null, null) as NewsRepository,
                    urlOpener = scope.a(BrowserGateway::class, null, null) as BrowserGateway,
                    adSessionRepository = scope.a(AdSessionTracker::class, null, null) as AdSessionTracker,
                    adsManager = scope.a(AdsController::class, null, null) as AdsController,
                    snackbarManager = scope.a(StateStore::class, null, null) as StateStore,
                )
            }
            // Kinds 16 to 23, 27 and 28 share one guard: O gets the lowest bit of changed and
            // whether its two lowest bits differ from 2. For changed = 0 that pair is (0, true),
            // for changed = 2 it is (0, false), and for changed = 3 it is (1, true). Something is
            // drawn only when O returns true. Otherwise R is called, and the branch returns Unit
            // either way.
            16 -> run {
                val composer = p1 as x_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The fixed hint text is passed with zeros and nulls for the other arguments.
                    // Kinds 18, 21, 22 and 23 use the same three trailing integers and differ only
                    // in their text.
                    DateLocalizer.DateLabel("Search people, places & guides", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                } else {
                    composer.R()
                }
                Unit
            }
            // The icon from CommonUtils.getSearchIcon() is passed to y0_2.b, and it is fetched
            // only when O returns true.
            17 -> run {
                val composer = p1 as x_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    y0_2.b(CommonUtils.getSearchIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.R()
                }
                Unit
            }
            18 -> run {
                val composer = p1 as x_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Same call shape as kind 16, with the text All.
                    DateLocalizer.DateLabel("All", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.R()
                }
                Unit
            }
            19 -> run {
                val composer = p1 as x_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The theme style is read before the call, and the theme colour takes the
                    // place of kind 16's zero third argument. The trailing integers differ from
                    // kind 16 and match kind 20, the other branch that passes a colour and a
                    // style.
                    val iconStyle = AppTheme.iconStyle
                    DateLocalizer.DateLabel("\u2315", null, AppTheme.iconColor, 0L, 0L, null, 0L, 0, false, 0, 0, iconStyle, composer,
                        390, 1572864, 65530)
                } else {
                    composer.R()
                }
                Unit
            }
            20 -> run {
                val composer = p1 as x_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Mirrors kind 19, using the badge style and badge colour and a different
                    // single escaped character.
                    val badgeStyle = AppTheme.badgeStyle
                    DateLocalizer.DateLabel("\u24d8", null, AppTheme.badgeColor, 0L, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer,
                        390, 1572864, 65530)
                } else {
                    composer.R()
                }
                Unit
            }
            21 -> run {
                val composer = p1 as x_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Same call shape as kind 16, with a shorter hint text.
                    DateLocalizer.DateLabel("Search people and regions", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                } else {
                    composer.R()
                }
                Unit
            }
            22 -> run {
                val composer = p1 as x_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Same call shape as kind 16, with a heading text.
                    DateLocalizer.DateLabel("About this atlas", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.R()
                }
                Unit
            }
            23 -> run {
                val composer = p1 as x_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    DateLocalizer.DateLabel("A community-made pre-release map. Geography and marker positions are approximate. Region names and character associations are based on Rockstar\u2019s profiles. Cluster counts show entries in this companion, not confirmed in-game collectibles.",
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.R()
                }
                Unit
            }
            // Unlike the other drawing branches, this one has no guard. p2 is still cast, so it
            // must be an Int, but its value is ignored and LanguageSwitch runs on every call with
            // m_2.F(1). The single-argument constructor selects this branch.
            24 -> run {
                val composer = p1 as x_2
                p2 as Int
                DateLocalizer.LanguageSwitch(m_2.F(1), composer)
                Unit
            }
            // Returns the character of p1 at index p2, boxed as Any; for "abc" and 1 the result is
            // 'b'. An index below 0, or at or past the length, throws an index exception that is
            // not caught here.
            25 -> run {
                val sequence = p1 as CharSequence
                val index = p2 as Int
                sequence[index]
            }
            // Returns the element of match.a at index p2. Nothing here checks the index first.
            26 -> run {
                val match = p1 as v_2
                val index = p2 as Int
                match.a[index]
            }
            // Calls r_2.a.a with null and zero arguments, under the same guard as kind 16.
            27 -> run {
                val composer = p1 as x_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    r_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
                } else {
                    composer.R()
                }
                Unit
            }
            // The body is identical to kind 27 but written out separately, so editing one of these
            // branches leaves the other unchanged.
            28 -> run {
                val composer = p1 as x_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    r_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
                } else {
                    composer.R()
                }
                Unit
            }

            else -> {
                // Any kind not listed above lands here, including negative values and values above
                // 28. Both arguments are cast as in the drawing branches, and R is called when O
                // returns false, but nothing is drawn when O returns true.
                val composer = p1 as x_2
                val changed = p2 as Int
                if (!composer.O(changed and 1, (changed and 3) != 2)) {
                    composer.R()
                }
                Unit
            }
        }
    }

}
