// Stand-in for the Amplitude Android lifecycle plugin (com.amplitude.android.plugins), served only as an AAR: [n] its Android client, whose [LifecycleClient.v] autocapture manager holds the lifecycle events [AutocaptureManager.n].
package com.amplitude.android.plugins

/** The lifecycle plugin of an Android client [n] (none until the plugin is set up). */
class AndroidLifecyclePlugin(@JvmField val n: LifecycleClient? = null)

/** The plugin's view of the Android client: [v] its autocapture manager (none until set up). */
class LifecycleClient(@JvmField val v: AutocaptureManager? = null)

/** The autocapture manager: [n] its lifecycle-event flow (a read-only shared flow). */
class AutocaptureManager(@JvmField val n: Any?)
