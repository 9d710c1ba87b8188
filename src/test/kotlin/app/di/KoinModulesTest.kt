/*
 * Resolves every view model and service the screens ask Koin for, out of the global context the
 * application starts under Robolectric. koin.get throws when a type has no definition or one of
 * its dependencies fails to build, so the loop stops at the first broken declaration. The final
 * assertions pin which definitions share one instance and which implementation backs the ads
 * controller.
 */
package app.di

import ads.AdManager
import ads.AdSessionTracker
import ads.AdsController
import ads.PlacementAccessGate
import analytics.events.AnalyticsSink
import app.companion.CompanionRepository
import app.platform2.BrowserGateway
import app.purchase.PurchaseGateway
import app.remoteconfig.RemoteConfigService
import app.settings.SettingsRepository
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
import connectivity.ConnectivityMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import preferences.JourneySettings
import repository.EntitlementRepository
import repository.NotificationsRepository
import repository.OnboardingRepository
import sd.ConsentStore

/** CompanionApplication starts Koin with the app's module declarations; everything the app asks for resolves. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    /**
     * Main is replaced with an unconfined test dispatcher, so work that view models start on Main
     * runs at once in the test thread. resetMain restores Main after each test.
     */
    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    @Test
    fun everyViewModelAndServiceTheComponentsInjectResolves() {
        // GlobalContext.get() throws if Koin was never started, so this line also checks that the
        // application started it.
        val koin = GlobalContext.get()
        // Each class is requested only so it gets built; the returned instance is discarded.
        listOf(
            SplashViewModel::class, OnboardingViewModel::class, ResearchOnboardingViewModel::class, PaywallViewModel::class,
            HomeViewModel::class, TimelineViewModel::class, NewsViewModel::class, NewsDetailViewModel::class,
            RemindersViewModel::class, SettingsViewModel::class, ShareViewModel::class,
            JourneySettings::class, OnboardingRepository::class, EntitlementRepository::class, RemoteConfigService::class,
            CompanionRepository::class, AnalyticsSink::class, BrowserGateway::class, ConnectivityMonitor::class,
            PurchaseGateway::class, ConsentStore::class, AdSessionTracker::class, PlacementAccessGate::class,
        ).forEach { koin.get<Any>(it) }
        // One settings repository serves as the notifications repository; the ads controller is the manager.
        assertSame(koin.get<SettingsRepository>(), koin.get<NotificationsRepository>())
        // AdsController must resolve to an AdManager and not to another implementation.
        assertTrue(koin.get<AdsController>() is AdManager)
    }
}
