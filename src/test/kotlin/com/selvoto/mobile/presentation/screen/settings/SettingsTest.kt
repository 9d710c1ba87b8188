/*
 * Covers settings behaviour under Robolectric: restoring purchases through a billing gateway with
 * nothing to restore, saving the news alert preference, and showing a date for a chosen language.
 * A table of DateLocalizer rules is also checked. Each test builds its own repositories over the
 * same JourneySettings. Koin is started only as long as the restore test's component needs it to
 * resolve the view model.
 */
package com.selvoto.mobile.presentation.screen.settings

import analytics.events.NoOpAnalyticsSink
import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runDesktopComposeUiTest
import app.companion.EntitlementManager
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import app.newsfeed.AppLanguage
import app.newsfeed.DateLocalizer
import app.platform2.BrowserLauncher
import app.platform2.CalendarEventLauncher
import app.platform2.ReminderScheduler
import app.purchase.PurchaseGateway
import app.remoteconfig.ConfigRepository
import app.settings.SettingsRepository
import com.selvoto.mobile.domain.model.RestoreResult
import diagnostics.DebugDiagnosticsLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.setMain
import language.LanguageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.JourneySettings
import remote.ContentApi
import repository.DefaultReleaseRepository
import repository.DefaultRemindersRepository
import sd.NoopConsentManager
import snackbar.SnackbarManager

@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val journey = JourneySettings(app)
    private val releases = DefaultReleaseRepository(ContentApi(journey), app)

    /** Billing whose store holds no earlier purchase. */
    private class EmptyStore : PurchaseGateway {
        override fun getFlow() = emptyFlow<Boolean>()
        // These throw, so the test fails loudly if the restore path calls them.
        override suspend fun loadState() = throw UnsupportedOperationException()
        override suspend fun fetchPackages(productId: String) = throw UnsupportedOperationException()
        // The restore result this test expects to become the "no previous purchases" message.
        override suspend fun sendRequest(): RestoreResult = RestoreResult.NothingToRestore
        override suspend fun handleEvent(): Boolean? = false
        override suspend fun fetchCustomerInfo() = null
        override fun refresh() = Unit
        override fun clearCache() = Unit
    }

    @Test
    fun restoreEndsInTheNotProMessage() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val billing = EmptyStore()
        val snackbar = SnackbarManager()
        val diagnostics = object : DebugDiagnosticsLauncher { override fun isEnabled() = false; override fun open() = Unit }
        val viewModel = SettingsViewModel(
            DefaultRemindersRepository(ReminderScheduler(app), SettingsRepository(journey), releases), releases,
            ConfigRepository(journey, null), diagnostics, CalendarEventLauncher(app), BrowserLauncher(app),
            EntitlementManager(billing, journey, NoOpAnalyticsSink(), this), billing, NoopConsentManager(), NoOpAnalyticsSink(), snackbar,
        )
        // Koin is started only so the component can resolve this view model, and it is stopped
        // before the assertions.
        startKoin { modules(module { single { viewModel } }) }
        val component = DefaultSettingsComponent(DefaultComponentContext(LifecycleRegistry()), {}, {})
        // The click handler is invoked directly rather than through a rendered screen.
        SettingsClickHandler(component, 9).invoke()
        stopKoin()
        assertEquals("No previous purchases were found.", snackbar.messages.first().message)
        assertFalse(viewModel.state.value.restoreInProgress)
        assertFalse(viewModel.state.value.isPro)
    }

    @Test
    fun newsAlertSwitchPersists() = runBlocking {
        val status = mutableStateOf<String?>(null)
        val saving = mutableStateOf(true)
        // The save runs in the runBlocking scope and updates the status and saving holders.
        SaveNewsPreferencesLambda(SettingsRepository(journey), true, true, NoOpAnalyticsSink(), status, saving).invoke(this)
        // A new JourneySettings reads back from storage, which shows the value was persisted and
        // not only cached.
        assertTrue(JourneySettings(app).getBoolean("news_alerts_enabled", false))
        assertEquals("News preferences saved ✓", status.value)
        assertFalse(saving.value)
    }

    @Test
    fun choosingPortugueseShowsALocalizedDate() = runBlocking {
        LanguageViewModel(SettingsRepository(journey)).setLanguage(AppLanguage.PORTUGUESE_BRAZIL.code)
        // A new repository over a new JourneySettings proves that the language code was stored.
        val code = SettingsRepository(JourneySettings(app)).language.value
        assertEquals("pt-BR", code)
        runDesktopComposeUiTest {
            setContent {
                // The stored code is provided through DateLocalizer.LocalCode, so DateLabel
                // formats the release's display date for that language.
                CompositionLocalProvider(DateLocalizer.LocalCode provides code) { DateLocalizer.DateLabel(releases.currentRelease().displayDate) }
            }
            onNodeWithText("19 nov. 2026").assertExists()
        }
    }

    @Test
    fun localizerRulesCoverDatesCountsAndPhrases() {
        // Rules cover ISO dates, counted labels, whole phrases and phrases with an emoji prefix.
        // For "en" the input comes back unchanged, leading space included.
        assertEquals("5 मार्च 2024", DateLocalizer.localizeDate("2024-03-05", "hi-IN"))
        assertEquals("12 ativos", DateLocalizer.localizeDate("12 Active", "pt-BR"))
        assertEquals("Escolha seu plano", DateLocalizer.localizeDate("Choose your plan", "pt-BR"))
        assertEquals("🔔 Liberar o Explore", DateLocalizer.localizeDate("🔔 Unlock Explore", "pt-BR"))
        assertEquals(" November 19, 2026", DateLocalizer.localizeDate(" November 19, 2026", "en"))
    }
}
