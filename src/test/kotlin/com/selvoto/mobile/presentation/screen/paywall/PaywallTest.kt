/*
 * Tests the paywall's view model and component under Robolectric, using a shared-preferences
 * JourneySettings, a sink that appends every tracked event to a list, and a SnackbarManager whose
 * messages the tests read. Each test builds fresh PaywallViewModel instances from the same
 * billing, entitlement and settings objects. Koin is started around every test so
 * DefaultPaywallComponent can resolve the view model and the sink. Main is swapped for an
 * unconfined test dispatcher first, so work launched by bind and onEvent runs before those calls
 * return. Teardown stops Koin before it restores Main.
 */
package com.selvoto.mobile.presentation.screen.paywall

import android.app.Application
import analytics.events.AnalyticsEnvironment
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import analytics.events.CloseReason
import analytics.events.PaywallCloseEvent
import analytics.events.PaywallPlacement
import android.app.Activity
import android.content.Context
import app.companion.EntitlementManager
import app.lifecycle2.CommonUtils
import app.paywall.ContinueWithAds
import app.paywall.PaywallShown
import app.paywall.PurchaseClicked
import app.platform2.BrowserGateway
import app.purchase.RevenueCatBilling
import app.remoteconfig.ConfigRepository
import app.remoteconfig.RemoteOverrides
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings
import snackbar.SnackbarManager

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Settings live in the "paywall" preferences file. The override keys written in the first test
     * go here, and only ConfigRepository instances built after those writes can see them.
     */
    private val settings = JourneySettings(app.getSharedPreferences("paywall", Context.MODE_PRIVATE))
    private val events = mutableListOf<AnalyticsEvent>()
    /**
     * Events are kept in arrival order. The close test filters PaywallCloseEvent out of this list,
     * so component-side and view-model-side events share one record.
     */
    private val sink = object : AnalyticsSink {
        override fun track(event: AnalyticsEvent) { events += event }
        override fun flush() = Unit
    }
    private val snackbar = SnackbarManager()
    /**
     * Refreshed once at construction, before any view model binds. Every view model in a test
     * shares this billing instance.
     */
    private val billing = RevenueCatBilling(app, AnalyticsEnvironment.DEVELOPMENT).also { it.refresh() }
    /**
     * Because the scope uses Dispatchers.Unconfined, any coroutine EntitlementManager starts in it
     * runs at once on the calling thread until its first suspension.
     */
    private val entitlements = EntitlementManager(billing, settings, sink, CoroutineScope(Dispatchers.Unconfined))

    /**
     * Each call creates a new ConfigRepository, which reads settings as they are at that moment.
     * The browser gateway ignores URLs, so no activity is started.
     */
    private fun viewModel() = PaywallViewModel(
        billing, entitlements, ConfigRepository(settings, RemoteOverrides(settings)), sink,
        object : BrowserGateway { override fun openUrl(url: String) = Unit }, snackbar,
    )

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The sink is a single, so close events from the component land in the same list. The view
        // model is a factory, so every lookup gets a new one.
        startKoin { modules(module { single<AnalyticsSink> { sink }; factory { viewModel() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        Dispatchers.resetMain()
    }

    @Test
    fun offeringsLoadIntoStateAndRemoteConfigHidesAPlan() {
        // Binding is given a finish callback that does nothing. The assertions expect loading to
        // be complete by the time bind returns.
        val vm = viewModel().also { it.bind(PaywallPlacement.SETTINGS) {} }
        with(vm.state.value) {
            assertFalse(isLoading)
            assertEquals("gta_companion_pro:annual", annual?.productId)
            assertEquals("gta_pro_lifetime", lifetime?.productId)
            assertEquals("\$rc_annual", selectedPackageId)
        }

        // The key name is listed as tracked, and false is stored under its prefixed key. A view
        // model built afterwards drops the annual plan, and its selection falls back to the
        // lifetime package.
        settings.putString("rc_override_tracked_keys", "paywall_annual_enabled")
        settings.putBoolean("rc_override_paywall_annual_enabled", false)
        val hidden = viewModel().also { it.bind(PaywallPlacement.SETTINGS) {} }.state.value
        assertNull(hidden.annual)
        assertEquals("\$rc_lifetime", hidden.selectedPackageId)
    }

    @Test
    fun aPurchaseThroughTheStandInEndsNotProWithTheStoreMessage() = runBlocking {
        // A created Robolectric Activity is placed in CommonUtils.lastWeakRef before the click, so
        // the purchase path has an activity to use. Only a weak reference holds it.
        CommonUtils.lastWeakRef = WeakReference(Robolectric.buildActivity(Activity::class.java).create().get())
        var finished = false
        // finished changes only if the view model calls its finish callback, and a failed purchase
        // must not do that.
        val vm = viewModel().also { it.bind(PaywallPlacement.MAP) { finished = true } }

        vm.onEvent(PurchaseClicked)

        // first() suspends until a message is emitted, which is why this test runs inside
        // runBlocking.
        assertEquals("The store is temporarily unavailable. Please try again later.", snackbar.messages.first().message)
        assertFalse(entitlements.entitlement.value.isVerifiedPro)
        assertFalse(vm.state.value.purchaseInProgress)
        assertFalse(finished)
    }

    @Test
    fun closeFromOnboardingContinuesAndSystemBackElsewhereCloses() {
        val finished = mutableListOf<PaywallPlacement>()
        // Each component gets a new lifecycle and the given back dispatcher. Its finish callback
        // appends the placement, so the list records the order of closes.
        fun component(placement: PaywallPlacement, back: BackDispatcher) = DefaultPaywallComponent(
            DefaultComponentContext(LifecycleRegistry(), backHandler = back), placement, { finished += placement },
        )

        val onboarding = component(PaywallPlacement.ONBOARDING, BackDispatcher())
        onboarding.onEvent(PaywallShown)
        onboarding.onEvent(ContinueWithAds)
        onboarding.onEvent(ContinueWithAds) // the first close wins

        val back = BackDispatcher()
        // PaywallShown comes before back.back(), and the press is routed through the dispatcher to
        // the component. The expected event records it as SYSTEM_BACK.
        component(PaywallPlacement.MAP, back).onEvent(PaywallShown)
        back.back()

        // One entry per placement shows that the repeated ContinueWithAds did not finish the
        // onboarding paywall a second time.
        assertEquals(listOf(PaywallPlacement.ONBOARDING, PaywallPlacement.MAP), finished)
        assertEquals(
            listOf(
                PaywallCloseEvent(PaywallPlacement.ONBOARDING, CloseReason.CONTINUE_WITH_ADS),
                PaywallCloseEvent(PaywallPlacement.MAP, CloseReason.SYSTEM_BACK),
            ),
            events.filterIsInstance<PaywallCloseEvent>(),
        )
    }
}
