package com.selvoto.mobile.presentation.screen.main

import android.app.Application
import analytics.events.AnalyticsSink
import analytics.events.ChangeSource
import analytics.events.NoOpAnalyticsSink
import analytics.events.PaywallPlacement
import app.catalog.CompanionCatalog
import app.companion.CompanionRepository
import app.companion.NewsRepositoryImpl
import app.companion.OnboardingRepositoryImpl
import app.platform2.BrowserGateway
import app.platform2.BrowserLauncher
import app.platform2.CalendarEventLauncher
import app.platform2.CalendarGateway
import app.platform2.NotificationGate
import app.platform2.NotificationPermissionChecker
import app.platform2.ReminderScheduler
import app.platform2.ShareCardSender
import app.platform2.ShareGateway
import app.purchase.PurchaseGateway
import app.remoteconfig.ConfigRepository
import app.remoteconfig.RemoteConfigService
import app.settings.BookmarksRepository
import app.settings.SettingsRepository
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.selvoto.mobile.core.navigation.MainTab
import com.selvoto.mobile.domain.model.EntitlementState
import com.selvoto.mobile.domain.model.EntityKind
import com.selvoto.mobile.domain.model.RestoreResult
import com.selvoto.mobile.presentation.screen.home.HomeViewModel
import com.selvoto.mobile.presentation.screen.news.NewsViewModel
import com.selvoto.mobile.presentation.screen.reminders.RemindersViewModel
import com.selvoto.mobile.presentation.screen.settings.SettingsViewModel
import com.selvoto.mobile.presentation.screen.share.ShareViewModel
import com.selvoto.mobile.presentation.screen.timeline.TimelineViewModel
import diagnostics.DebugDiagnosticsLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runDesktopComposeUiTest
import com.selvoto.mobile.presentation.screen.home.showCountdown
import connectivity.ConnectivityMonitor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.newsfeed.DateLocalizer
import org.junit.After
import org.koin.mp.KoinPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings
import remote.ContentApi
import repository.DefaultReleaseRepository
import repository.DefaultRemindersRepository
import repository.EntitlementRepository
import repository.NewsRepository
import repository.NotificationsRepository
import repository.OnboardingRepository
import repository.ReleaseRepository
import repository.RemindersRepository
import sd.ConsentStore
import sd.NoopConsentManager
import snackbar.SnackbarManager

@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainComponentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Starts Free. Because the Koin entitlement repository exposes this very flow, assigning Pro
     * here reaches the component without rebuilding it.
     */
    private val entitlementState = MutableStateFlow<EntitlementState>(EntitlementState.Free)
    /**
     * Holds every placement passed to onOpenPaywall, in call order.
     */
    private val paywalls = mutableListOf<PaywallPlacement>()

    /** Billing whose store holds no purchase. */
    private class EmptyStore : PurchaseGateway {
        // The purchase flow completes without emitting anything.
        override fun getFlow() = emptyFlow<Boolean>()
        // loadState and fetchPackages throw UnsupportedOperationException, so any test that
        // reaches them fails.
        override suspend fun loadState() = throw UnsupportedOperationException()
        override suspend fun fetchPackages(productId: String) = throw UnsupportedOperationException()
        // A restore always reports NothingToRestore.
        override suspend fun sendRequest(): RestoreResult = RestoreResult.NothingToRestore
        override suspend fun handleEvent(): Boolean? = false
        override suspend fun fetchCustomerInfo() = null
        override fun refresh() = Unit
        override fun clearCache() = Unit
    }

    @Before
    fun setUp() {
        // Main is replaced before Koin starts, so coroutines that the resolved view models launch
        // run eagerly.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // startKoin sets a single global context, and starting a second one without stopping the
        // first fails. The stopKoin in tearDown is what lets the next test start again.
        startKoin {
            modules(
                module {
                    // This is the one store that every repository below resolves through get().
                    single { JourneySettings(app) }
                    single { ContentApi(get<JourneySettings>()) }
                    single<ReleaseRepository> { DefaultReleaseRepository(get(), app) }
                    // One SettingsRepository instance is registered under its own type and under
                    // NotificationsRepository, so both share the same state.
                    single { SettingsRepository(get()) } bind NotificationsRepository::class
                    single<OnboardingRepository> { OnboardingRepositoryImpl(get()) }
                    // The bookmarks repository is built inline, so it is not in the graph, but it
                    // still writes to the shared store.
                    single<NewsRepository> { NewsRepositoryImpl(get(), BookmarksRepository(get()), get()) }
                    single<RemindersRepository> { DefaultRemindersRepository(ReminderScheduler(app), get(), get()) }
                    single<RemoteConfigService> { ConfigRepository(get(), null) }
                    single<CalendarGateway> { CalendarEventLauncher(app) }
                    single<BrowserGateway> { BrowserLauncher(app) }
                    single<ShareGateway> { ShareCardSender(app) }
                    single<NotificationGate> { NotificationPermissionChecker(app) }
                    single<ConsentStore> { NoopConsentManager() }
                    single<PurchaseGateway> { EmptyStore() }
                    single<AnalyticsSink> { NoOpAnalyticsSink() }
                    single<DebugDiagnosticsLauncher> { object : DebugDiagnosticsLauncher { override fun isEnabled() = false; override fun open() = Unit } }
                    // refreshEntitlement does nothing, so only the test changes the entitlement,
                    // by writing to entitlementState.
                    single<EntitlementRepository> {
                        object : EntitlementRepository {
                            override val entitlement = entitlementState
                            override suspend fun refreshEntitlement(changeSource: ChangeSource) = Unit
                        }
                    }
                    single { SnackbarManager() }
                    single { ConnectivityMonitor(app) }
                    // singleOf builds each class from its constructor and resolves every parameter
                    // from this module. A constructor that asks for a type not declared here fails
                    // when it is first resolved.
                    singleOf(::CompanionRepository)
                    singleOf(::HomeViewModel)
                    singleOf(::NewsViewModel)
                    singleOf(::TimelineViewModel)
                    singleOf(::SettingsViewModel)
                    singleOf(::ShareViewModel)
                    singleOf(::RemindersViewModel)
                },
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        Dispatchers.resetMain()
    }

    /**
     * Each call gets a new LifecycleRegistry. Opening news does nothing, while every paywall
     * request is recorded.
     */
    private fun component() =
        DefaultMainComponent(DefaultComponentContext(LifecycleRegistry()), onOpenNews = {}, onOpenPaywall = { paywalls += it })

    @Test
    fun tabSwitchingDropsDestinationsAndBackReturnsToUpdates() {
        // Trace: the component starts on UPDATES. Selecting NEWS clears both open destinations.
        // The first goBack only closes settings, and the second goBack, with no destination open,
        // returns to UPDATES.
        val main = component()
        assertEquals(MainTab.UPDATES, main.selectedTab.value)
        // These two destinations are opened on the starting tab so the tab switch below has
        // something to clear.
        main.openSettings()
        main.openSaved()
        main.onTabSelected(MainTab.NEWS)
        assertEquals(MainTab.NEWS, main.selectedTab.value)
        assertNull(main.destination.value)
        main.openSettings()
        main.goBack()
        assertEquals(MainTab.NEWS, main.selectedTab.value)
        main.goBack()
        assertEquals(MainTab.UPDATES, main.selectedTab.value)
    }

    @Test
    fun proGateOpensThePaywallUntilTheEntitlementIsPro() {
        val main = component()
        // This is the first catalog entity of kind LOCATION; first throws if the catalog has none.
        val place = CompanionCatalog.entities.first { it.kind == EntityKind.LOCATION }.id
        // While Free, these three gated calls yield exactly the placements MAP then EXPLORE. The
        // tab ends on AI and no destination opens.
        main.onTabSelected(MainTab.MAP)
        main.openEntity(place)
        main.openVault()
        assertEquals(listOf(PaywallPlacement.MAP, PaywallPlacement.EXPLORE), paywalls)
        assertEquals(MainTab.AI, main.selectedTab.value)
        assertNull(main.destination.value)

        // Only the shared flow changes here, so the same component must re-check the entitlement
        // on each call.
        entitlementState.value = EntitlementState.Pro
        // With Pro, the same calls open the MAP tab and the entity destination. The paywall count
        // stays at 2, so no new placement is requested.
        main.onTabSelected(MainTab.MAP)
        main.openEntity(place)
        assertEquals(MainTab.MAP, main.selectedTab.value)
        assertEquals(EntityId(place), main.destination.value)
        assertEquals(2, paywalls.size)
    }

    @Test
    fun homeTabShowsTheCountdownAndAddsToCalendar() = runDesktopComposeUiTest {
        val main = component()
        // The message expected after the click is the same one the home view model posts for the
        // real calendar launcher.
        setContent { showCountdown(main) }
        onNodeWithText("Countdown to the announced date. Exact unlock times may vary by platform and region.").assertExists()
        onNodeWithText("Add to Calendar").performClick()
        // The manager is read from Koin because it is the single instance that Koin injected into
        // the view models the screen uses.
        val snackbar = KoinPlatform.getKoin().get<SnackbarManager>()
        // runBlocking is needed because the compose test block does not suspend, but first() does.
        assertEquals("Opening calendar\u2026", runBlocking { snackbar.messages.first().message })
    }

    @Test
    fun mainContentShowsHomeThenTheNewsFeed() = runDesktopComposeUiTest {
        val main = component()
        setContent { MainContent(main) }
        // The home content is shown first. Clicking the News tab must both change selectedTab and
        // replace the home content.
        onNodeWithText("GTA VI COMPANION").assertExists()
        onNodeWithText("Create a shareable countdown").assertExists()
        onNodeWithText("News").performClick()
        assertEquals(MainTab.NEWS, main.selectedTab.value)
        onNodeWithText("For you").assertExists()
        // This text is home-only, so its absence shows the feed replaced the home content instead
        // of being stacked over it.
        onNodeWithText("Create a shareable countdown").assertDoesNotExist()
    }

    @Test
    fun entityProfileHeaderSavesFollowsAndShares() = runDesktopComposeUiTest(height = 3000) {
        // Pro is set before the component is built, so the explore and profile screens are not
        // gated by the paywall.
        entitlementState.value = EntitlementState.Pro
        val main = component()
        // DateLocalizer.LocalCode is given the "en" code for the whole tree.
        setContent { CompositionLocalProvider(DateLocalizer.LocalCode provides "en") { MainContent(main) } }
        onNodeWithText("Explore").performClick()
        onNodeWithText("Jason Duval").performClick()
        onNodeWithText("JASON DUVAL").assertExists()
        // lastOpened holds the id of the profile just opened. Each !! fails the test if the id or
        // the entity is missing.
        val fact = CompanionCatalog.findById(main.library.value.lastOpened!!)!!.facts.first().text
        // Comparing top edges checks that the heading is laid out above the first fact.
        assertTrue(onNodeWithText("What we know").getUnclippedBoundsInRoot().top < onNodeWithText(fact).getUnclippedBoundsInRoot().top)
        onNodeWithText("Follow profile").performClick()
        // The follow button's label changing confirms the follow state flipped.
        onNodeWithText("Following \u2713").assertExists()
        onNodeWithText("Save profile").performClick()
        onNodeWithText("Saved \u2713").assertExists()
        // After going back, the profile must be reachable from the Saved entry, which shows the
        // save took effect.
        onNodeWithContentDescription("Back").performClick()
        onNodeWithContentDescription("Saved").performClick()
        onNodeWithText("Jason Duval").performClick()
        // Share leads to a screen that offers Save Image.
        onNodeWithContentDescription("Share").performClick()
        onNodeWithText("Save Image").assertExists()
    }
}
