// Stands in for the analytics SDK's internals that app.tasks names (SDK type base, remote-config store, request base), and the merged suspend lambda SuspendTaskLambda.
package app.tasks

import app.network.RequestStatus
import coroutines.frames.ContinuationFrame

/** Base of the SDK type constants: an index and a name; [process] is a queued feed's work step (none for a constant). */
abstract class BaseFeed(@JvmField val index: Int, @JvmField val name: Any?) {
    open fun process() {}
}

/** Base of the server responses: a kind and the status it reports. */
open class ConfigKeyRequest(val kind: Int, val status: RequestStatus)

/** The remote-config store of the analytics SDK, built from its client's parts. */
open class ConfigStore(
    val serverZone: Any?,
    val eventCollector: Any?,
    val remoteConfigClient: Any?,
    val coroutineDispatcher: Any?,
    val eventUploader: Any?,
    val eventBridge: Any?,
    val logger: Any?,
) {
    companion object {
        /** Loads the stored config; the stand-in has nothing stored and answers null. */
        @JvmStatic
        fun load(store: ConfigStore, timeoutMillis: Long, continuation: ContinuationFrame): Any? = null
    }
}

/** A callback answering a task. */
interface Callback {
    fun call(id: Any?): com.google.android.gms.tasks.Task<Boolean>
}

/** A merged suspend lambda over [function]; kind 13 is a data-store edit: it hands the mutable preferences to [function]. */
class SuspendTaskLambda(
    @JvmField val function: Function1<*, *>,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? {
        if (kind == 13) (function as (Any?) -> Any?).invoke(value)
        return Unit
    }
}
