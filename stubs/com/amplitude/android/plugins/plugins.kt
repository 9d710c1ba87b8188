// Stand-in for the Amplitude Android lifecycle plugin (com.amplitude.android.plugins), served only as an AAR: [n] its Android client, whose [LifecycleClient.v] autocapture manager holds the lifecycle events [AutocaptureManager.n]; also the analytics-connector plugin (AnalyticsConnectorPlugin) with its connector and event bridge.
package com.amplitude.android.plugins

/** The lifecycle plugin of an Android client [n] (none until the plugin is set up). */
class AndroidLifecyclePlugin(@JvmField val n: LifecycleClient? = null)

/** The plugin's view of the Android client: [v] its autocapture manager (none until set up). */
class LifecycleClient(@JvmField val v: AutocaptureManager? = null)

/** The autocapture manager: [n] its lifecycle-event flow (a read-only shared flow). */
class AutocaptureManager(@JvmField val n: Any?)

/** The analytics-connector plugin: its [connector]'s event bridge. */
class AnalyticsConnectorPlugin(@JvmField val connector: AnalyticsConnector)

/** The analytics connector: its [eventBridge]. */
class AnalyticsConnector(@JvmField val eventBridge: EventBridge)

/** Queued events [i], guarded by the lock [e_2]. */
class EventBridge {
    @JvmField
    val e_2 = Any()

    @JvmField
    val i = java.util.concurrent.ArrayBlockingQueue<Any?>(512)
}
