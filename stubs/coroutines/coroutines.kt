// Stand-in for the kotlinx.coroutines internals that compiled-form code names `coroutines.*` (a resumable call, a channel pipeline, a named context key, the default dispatcher).
package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A suspended call, with the context it runs in. */
interface CallContext {
    val context: CoroutineContext
}

/** A pipeline whose [await] suspends until it is ready. */
open class ChannelPipeline {
    open fun await(completion: Continuation<Any?>): Any? = Unit
}

/** Context element naming a coroutine; [KEY] finds it. */
class TargetKey(@JvmField val name: String) : AbstractCoroutineContextElement(KEY) {
    companion object KEY : CoroutineContext.Key<TargetKey>
}

/** The default dispatcher, as compiled-form code reaches it. */
object DispatchersHelper {
    @JvmField
    val defaultDispatcher = scheduling.TaskDispatcher()
}
