/*
 * Builds the root component the way the app does and checks where the splash routes: a new install
 * goes to Intro, and a user with the onboarding and journey flags goes to Main. Koin is already
 * running, from CompanionApplication in the application Robolectric creates. A separate check
 * confirms that a started MainActivity is the instance CommonUtils holds as its last weak
 * reference.
 */
package com.selvoto.mobile.core.navigation

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.lifecycle2.CommonUtils
import com.selvoto.mobile.MainActivity
import preferences.JourneySettings

/** The app's own start: CompanionApplication's Koin modules, the root component and the splash routing. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LaunchRoutingTest {
    /**
     * An unconfined Main dispatcher runs work launched on Dispatchers.Main immediately, so the
     * splash's routing has finished by the time start() returns. Main is reset after each test.
     */
    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private fun launch(): RootComponent.Child {
        // The component is built directly over a fresh LifecycleRegistry, with no activity
        // involved.
        val root = DefaultRootComponent(DefaultComponentContext(LifecycleRegistry()))
        (root.childStack.value.active.instance as RootComponent.Child.Splash).component.start()
        // The stack is read again after start() because routing replaces the active child.
        return root.childStack.value.active.instance
    }

    @Test
    fun theLaunchedActivityIsTheForegroundActivityBillingAndAdsUse() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // assertSame requires the very same instance, not just an equal one.
        assertSame(activity, CommonUtils.lastWeakRef?.get())
    }

    @Test
    fun newInstallStartsOnTheIntro() {
        // A new install has nothing stored in settings.
        assertTrue(launch() is RootComponent.Child.Intro)
    }

    @Test
    fun returningUserWithTheJourneyFlagStartsOnMain() {
        GlobalContext.get().get<JourneySettings>().apply {
            // All three flags together route to Main. This test covers only that combination.
            setBoolean("onboarding_completed", true)
            setString("onboarding_paywall_presented_version", "1")
            setBoolean("journey_design04_completed", true)
        }
        assertTrue(launch() is RootComponent.Child.Main)
    }
}
