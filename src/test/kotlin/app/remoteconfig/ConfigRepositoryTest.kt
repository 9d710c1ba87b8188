/*
 * Tests the remote-config precedence of override, fetched remote, cached and default values, and
 * the fetch the app's start runs through Koin. The first test builds several ConfigRepository
 * instances over one SharedPreferences-backed JourneySettings, so each new instance sees what an
 * earlier one cached. Its fetch source is a FirebaseRemoteConfig whose values and error the test
 * sets. The second test restarts the Application, reads the published state from Koin's
 * RemoteConfigService, and polls until the background fetch has both published and cached.
 */
package app.remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {
    /**
     * Every repository in the first test shares the "rc" preferences file, and that is how a
     * fetched value survives a simulated cold start.
     */
    private val settings = JourneySettings(
        RuntimeEnvironment.getApplication().getSharedPreferences("rc", Context.MODE_PRIVATE)
    )

    @Test
    fun precedenceIsOverrideThenRemoteThenCacheThenDefault() = runBlocking {
        // Default: nothing cached, nothing fetched.
        assertEquals(ConfigSource.DEFAULT, ConfigRepository(settings, null).state.value.source)

        // Remote: a fetch replaces the defaults and is cached.
        val firebase = FirebaseRemoteConfig()
        // Values are given as strings, so the repository must parse "7" as an Int and "false" as a
        // Boolean.
        firebase.setRemoteValues(mapOf("interstitial_max_per_day" to "7", "ads_master_enabled" to "false"))
        ConfigRepository(settings, null).fetchAndApply(firebase)

        // Cache: the next cold start reads the fetched values back; a failed fetch keeps them.
        val restarted = ConfigRepository(settings, null)
        firebase.setRemoteValues(emptyMap(), error = IllegalStateException("offline"))
        // runCatching lets the test go on whether fetchAndApply throws the "offline" error or
        // handles it. Either way the cached values must remain.
        runCatching { restarted.fetchAndApply(firebase) }
        assertEquals(ConfigSource.CACHED, restarted.state.value.source)
        assertEquals(7, restarted.state.value.interstitialMaxPerDay)
        assertFalse(restarted.state.value.adsMasterEnabled)

        // Override: wins over the cached remote value.
        settings.putString("rc_override_tracked_keys", "ads_master_enabled")
        settings.putBoolean("rc_override_ads_master_enabled", true)
        val overridden = ConfigRepository(settings, RemoteOverrides(settings)).state.value
        assertEquals(ConfigSource.OVERRIDDEN, overridden.source)
        assertEquals(true, overridden.adsMasterEnabled)
        // interstitialMaxPerDay is not tracked, so its value still comes from the cache, even
        // though the state reports OVERRIDDEN as its source.
        assertEquals(7, overridden.interstitialMaxPerDay)
    }

    @get:Rule val folder = TemporaryFolder()

    /**
     * Each call resolves the service from Koin's global context again, because each app.onCreate
     * after stopKoin builds a new one.
     */
    private fun state() = GlobalContext.get().get<RemoteConfigService>().state

    /** Waits for the start's fetch, which runs off the main thread, to publish and cache [lifetime]. */
    private fun awaitFetched(lifetime: Boolean) {
        // The cache is checked in "journey_settings", the preferences file the app's own start
        // uses, not in the first test's "rc" file.
        val cache = RuntimeEnvironment.getApplication().getSharedPreferences("journey_settings", Context.MODE_PRIVATE)
        val deadline = System.currentTimeMillis() + 5000
        // Loops until the source is REMOTE and the cached flag equals lifetime, or until 5 seconds
        // pass. The default !lifetime makes a missing key count as not yet cached. On timeout it
        // returns quietly and leaves the next assertion to fail.
        while (System.currentTimeMillis() < deadline && (state().value.source != ConfigSource.REMOTE ||
                cache.getBoolean("rc_cache_paywall_lifetime_enabled", !lifetime) != lifetime)) Thread.sleep(10)
    }

    @Test
    fun theStartFetchesTheConsoleFileAndTheNextStartReadsTheCache() {
        val app = RuntimeEnvironment.getApplication()
        awaitFetched(true)
        assertEquals(true, state().value.paywallLifetimeEnabled)

        val console = folder.newFile("remote.properties").apply { writeText("paywall_lifetime_enabled=false\n") }
        // The remote.config property points the start's fetch at this properties file. It is
        // cleared in finally so later starts and tests do not read it.
        System.setProperty("remote.config", console.path)
        try {
            // Koin is stopped before onCreate because starting Koin while it is already running
            // throws.
            stopKoin()
            app.onCreate()
            awaitFetched(false)
            assertFalse(state().value.paywallLifetimeEnabled)
        } finally {
            System.clearProperty("remote.config")
        }

        // A second start of the same install, with no console file: the cached value is read, and
        // the fetch, which activates nothing new, keeps it.
        stopKoin()
        app.onCreate()
        // This is checked before waiting for the fetch, so false here can only come from the cache
        // written by the previous start.
        assertFalse(state().value.paywallLifetimeEnabled)
        awaitFetched(false)
        assertFalse(state().value.paywallLifetimeEnabled)
    }
}
