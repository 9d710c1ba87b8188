/*
 * Checks that the reminders sheet's effect coroutine reads the notification permission again when
 * it runs. The view model is built while NotificationHooks reports the permission as granted, and
 * the hook is then switched to report it denied. The effect is then invoked directly with a bare
 * scope and a continuation, and the state must follow. NotificationHooks.currentCheck is global,
 * so teardown clears it together with Main.
 */
package com.selvoto.mobile.presentation.screen.reminders

import app.platform2.NotificationPermissionChecker
import app.platform2.ReminderScheduler
import app.settings.SettingsRepository
import hooks.NotificationHooks
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings
import remote.ContentApi
import repository.DefaultReleaseRepository
import repository.DefaultRemindersRepository
import snackbar.SnackbarManager

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RemindersEffectTest {
    @After
    fun tearDown() {
        // The hook is cleared so later tests do not see this test's permission answer.
        NotificationHooks.currentCheck = null
        Dispatchers.resetMain()
    }

    @Test
    fun theSheetsEffectRereadsAPermissionRevokedMeanwhile() {
        // Main is set before the view model is built, so its first permission read lands in state
        // right away.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val app = RuntimeEnvironment.getApplication()
        val journey = JourneySettings(app)
        val settings = SettingsRepository(journey)
        // This hook answers synchronously with granted.
        NotificationHooks.currentCheck = { onResult -> onResult(true) }
        val viewModel = RemindersViewModel(
            DefaultRemindersRepository(ReminderScheduler(app), settings, DefaultReleaseRepository(ContentApi(journey), app)),
            settings, NotificationPermissionChecker(app), SnackbarManager(),
        )
        // A minimal RemindersComponent that only forwards state and events to the view model.
        val component = object : RemindersComponent {
            override val state = viewModel.state
            override fun onEvent(event: ReminderEvent) = viewModel.onEvent(event)
        }
        assertTrue(viewModel.state.value.notificationsEnabled)

        NotificationHooks.currentCheck = { onResult -> onResult(false) }
        // The effect is invoked once, by hand. Its continuation discards the result, so the
        // assertion that follows relies on the reread finishing before invoke returns.
        RemindersEffectCoroutine(component, null, 0)
            .invoke(CoroutineScope(EmptyCoroutineContext), Continuation<Any?>(EmptyCoroutineContext) {})
        assertFalse(viewModel.state.value.notificationsEnabled)
    }
}
