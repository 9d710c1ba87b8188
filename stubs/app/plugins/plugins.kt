// Stands in for the analytics SDK's compiled suspend lambda that starts a destination plugin (app.plugins.PluginTrackingAction).
package app.plugins

import com.amplitude.core.platform.DestinationPlugin
import kotlinx.coroutines.CoroutineScope

/** The step the SDK launches for a destination plugin; the stand-in has nothing to start off-device. */
class PluginTrackingAction(val plugin: DestinationPlugin, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
