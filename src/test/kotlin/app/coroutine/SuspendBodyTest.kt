/*
 * Runs the language choice through DeferredAction and reads and edits a PreferencesStore through
 * SuspendBody, using the application's own settings and DataStore. SuspendBody with 12 and a key
 * returns that key's stored value. SuspendBody with 11 and a lambda applies the lambda as an edit.
 * The threadState on the store makes an edit throw when it is already true.
 */
package app.coroutine

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.animation.DeferredAction
import app.datastore.PreferencesStore
import app.dispatch.ComposeHelpers
import app.newsfeed.AppLanguage
import app.settings.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings

/** The compiled-form language choice and data-store edit run on the app's real settings and DataStore. */
@RunWith(RobolectricTestRunner::class)
class SuspendBodyTest {
    private val app = RuntimeEnvironment.getApplication()
    private val key = stringPreferencesKey("consent")

    @Suppress("UNCHECKED_CAST")
    private fun run(body: SuspendBody): Any? = runBlocking { (body as suspend (Any?) -> Any?).invoke(this) }

    @Test
    fun languageChoiceStoresTheCodeAndHidesTheDialog() {
        val journey = JourneySettings(app)
        val settings = SettingsRepository(journey)
        val dialogShown = ComposeHelpers(true)
        // The dialog flag starts as true, so its change to false can be seen.
        runBlocking { DeferredAction(this, settings, AppLanguage.HINDI, dialogShown, 1).invoke() }
        assertEquals("hi", journey.getString("app_language", "system"))
        assertEquals("hi", settings.language.value)
        assertEquals(false, dialogShown.getValue())
    }

    @Test
    fun editWritesThroughTheDataStoreAndReleasesTheLock() {
        val store = PreferencesStore(app, "edit_test")
        // A fresh store file holds no value for the key, so the first read is null.
        assertNull(run(SuspendBody(store, key, null, 12)))
        run(SuspendBody(store, { prefs: Any? -> (prefs as MutablePreferences)[key] = "granted" }, null, 11))
        assertEquals("granted", run(SuspendBody(store, key, null, 12)))
        // After the edit finishes, threadState is not left true, so later edits are not refused.
        assertFalse(store.threadState.get() == true)
    }

    @Test
    fun nestedEditThrowsBeforeTouchingTheStore() {
        val store = PreferencesStore(app, "nested_test")
        // Marking the store as mid-edit makes the next edit throw IllegalStateException.
        store.threadState.set(true)
        assertThrows(IllegalStateException::class.java) {
            run(SuspendBody(store, { prefs: Any? -> (prefs as MutablePreferences)[key] = "x" }, null, 11))
        }
        store.threadState.set(false)
        // A null read after clearing the mark shows the refused lambda never wrote "x".
        assertNull(run(SuspendBody(store, key, null, 12)))
    }
}
