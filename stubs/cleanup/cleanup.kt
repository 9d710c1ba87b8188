// Stand-in for the Compose foundation internal that compiled-form code names `cleanup.ReleaseTask` (releases a gate).
package cleanup

import kotlin.coroutines.Continuation

class ReleaseTask(@JvmField val gate: gates.ActionGate, completion: Continuation<Any?>?)
