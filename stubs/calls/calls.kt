// Stand-in for the Compose foundation internal that compiled-form code names `calls.ScopedCall` (a host call over a sink in a scope) and the Ktor client call `calls.ClientCall`.
package calls

import kotlin.coroutines.Continuation

class ScopedCall(@JvmField val sink: animation.ActionSink, @JvmField val scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Any?>?)

/** A client call (Ktor's HttpClientCall): [e] is its coroutine context. */
interface ClientCall {
    fun e(): kotlin.coroutines.CoroutineContext
}
