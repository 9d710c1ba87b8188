/*
 * Readers get the current snapshot from the StateFlow at any time and see every replacement.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.StateFlow

/** The current remote config snapshot, and how a fetched config becomes one. */
interface RemoteConfigService {
    val state: StateFlow<ResearchUiState>

    fun cacheSnapshot(config: FirebaseRemoteConfig, source: ConfigSource)
}
