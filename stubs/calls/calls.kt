// Stand-in for the Compose foundation internal that compiled-form code names `calls.ScopedCall` (a host call over a sink in a scope).
package calls

import kotlin.coroutines.Continuation

class ScopedCall(@JvmField val sink: animation.ActionSink, @JvmField val scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Any?>?)
