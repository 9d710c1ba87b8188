// Stand-in for the analytics SDK client that compiled-form code names `app.sdk.AmplitudeClient` (its configuration, logger and lazily built parts) and its event bridge.
package app.sdk

import android.content.Context
import com.amplitude.common.Logger
import java.io.File

/** Makes a logger for a client. */
fun interface LoggerFactory {
    fun createLogger(client: AmplitudeClient): Logger
}

/** A client's configuration: its instance, server zone, storage directory and Android context. */
class ClientConfiguration(
    val instanceName: String,
    val serverZone: Any?,
    val storageDirectory: File,
    val context: Context,
    val loggerFactory: LoggerFactory,
)

/** The SDK client whose parts the component factory reads. */
class AmplitudeClient(
    val configuration: ClientConfiguration,
    val logger: Logger,
    val appConfigManager: Lazy<Any?>,
    val diagnosticsClient: diagnostics.Diagnostics,
    val eventCollector: Any?,
    val remoteConfigClient: Any?,
    val coroutineDispatcher: Any?,
    private val uploader: Any?,
) {
    fun eventUploader(): Any? = uploader
}

/** Hands events of a [configuration] to the SDK, logging through [logger]. */
class EventBridge(val configuration: ClientConfiguration, val logger: Logger)
