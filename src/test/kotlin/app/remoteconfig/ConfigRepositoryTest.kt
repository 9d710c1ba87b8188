package app.remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {
    private val settings = JourneySettings(
        RuntimeEnvironment.getApplication().getSharedPreferences("rc", Context.MODE_PRIVATE)
    )

    @Test
    fun precedenceIsOverrideThenRemoteThenCacheThenDefault() = runBlocking {
        // Default: nothing cached, nothing fetched.
        assertEquals(ConfigSource.DEFAULT, ConfigRepository(settings, null).state.value.source)

        // Remote: a fetch replaces the defaults and is cached.
        val firebase = FirebaseRemoteConfig()
        firebase.setRemoteValues(mapOf("interstitial_max_per_day" to "7", "ads_master_enabled" to "false"))
        ConfigRepository(settings, null).fetchAndApply(firebase)

        // Cache: the next cold start reads the fetched values back; a failed fetch keeps them.
        val restarted = ConfigRepository(settings, null)
        firebase.setRemoteValues(emptyMap(), error = IllegalStateException("offline"))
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
        assertEquals(7, overridden.interstitialMaxPerDay)
    }
}
