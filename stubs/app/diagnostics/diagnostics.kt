// Stands in for the crash reporter's process-details provider contract that compiled-form code names app.diagnostics.BaseFeed, and the analytics SDK's diagnostics component app.diagnostics.Diagnostics.
package app.diagnostics

import android.content.Context
import processinfo.ProcessDetails

interface BaseFeed {
    fun getCurrentProcess(appContext: Context): ProcessDetails
}

/** One frame of a composition trace: a group [key], its source info and [location]. */
class TraceFrame(@JvmField val key: Any?, @JvmField val sourceInfo: String?, @JvmField val location: Int?)

/** A composition trace, its frames in order. */
class TraceFrames(@JvmField val frames: List<Any?>)

/** The runtime's error log. */
object Logger2 {
    @JvmStatic
    fun report(message: String) {
        System.err.println(message)
    }
}

/** The analytics SDK's diagnostics component, built from its client's parts. */
class Diagnostics(
    val serverZone: Any?,
    val instanceName: String,
    val storageDirectory: java.io.File,
    val logger: Any?,
    val eventCollector: Any?,
    val remoteConfigClient: Any?,
    val coroutineDispatcher: Any?,
    val appConfigManager: app.tasks.ConfigStore,
    val eventBridge: Any?,
    val contextHolder: app.platform.AndroidContextHolder,
) : diagnostics.Diagnostics()
