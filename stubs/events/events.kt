// Stand-in for the event internals that compiled-form code names `events.*` (an event stream, the event store helper, an event payload, an event pipeline with its storage factory and response handler).
package events

/** A fresh stream of events. */
open class EventFlow

/** The event store's database helper of [schemaVersion] named [name]. */
open class EventStoreHelper(@JvmField val version: Int, @JvmField val context: android.content.Context, @JvmField val name: String) {
    companion object {
        @JvmField
        val schemaVersion = 7
    }
}

/** An analytics event as the reporter builds it. */
class EventPayload {
    @JvmField var eventType: String? = null
    @JvmField var eventProperties: MutableMap<String, Any?>? = null
    @JvmField var eventId: String? = null
}

/** The storage factory an event pipeline writes through; [counter] counts its files. */
open class StorageFactory(@JvmField val storage: Any?) {
    @JvmField
    val counter = java.util.concurrent.atomic.AtomicReference<Any?>()
}

/** The event pipeline of [client] (Amplitude core's), storing through [storageFactory] in [scope]. */
open class EventPipeline(
    @JvmField val client: com.amplitude.core.Amplitude,
    @JvmField val storageFactory: StorageFactory,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
)

/** The pipeline's response handler (Amplitude core's FileResponseHandler as compiled code builds it). */
class FileResponseHandler(
    @JvmField val storage: Any?,
    @JvmField val pipeline: EventPipeline,
    @JvmField val configuration: com.amplitude.core.Configuration,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    @JvmField val logger: Any?,
    @JvmField val diagnostics: Any?,
)
