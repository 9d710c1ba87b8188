/*
 * Starts a tracking task for a plugin when it is an EventPlugin, launching PluginTrackingAction on
 * that plugin's own scope and dispatcher; any other plugin is ignored.
 */
package app.analytics

import app.concurrency.CoroutineLauncher
import app.plugins.PluginTrackingAction
import com.amplitude.core.platform.DestinationPlugin
import com.amplitude.core.platform.EventPlugin
import com.amplitude.core.platform.Plugin
import com.amplitude.core.platform.plugins.AmplitudeDestination

internal object EventPluginHandler : (Plugin) -> Unit {
    override fun invoke(plugin: Plugin) {
        val eventPlugin = plugin as? EventPlugin
        if (eventPlugin != null) {
            // The cast throws ClassCastException for an EventPlugin that is not an
            // AmplitudeDestination.
            val pluginInstance: DestinationPlugin = eventPlugin as AmplitudeDestination
            CoroutineLauncher.launch(
                pluginInstance.amplitude.amplitudeScope,
                pluginInstance.amplitude.amplitudeDispatcher,
                PluginTrackingAction(pluginInstance, null, 0),
                2,
            )
        }
    }
}
