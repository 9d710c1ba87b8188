// Stand-in for the Compose foundation internal that compiled-form code names `gates.ActionGate` (a mutex-like gate taken with a priority).
package gates

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation

open class ActionGate {
    private var held = false

    open fun acquire(priority: MutatePriority, completion: Continuation<Any?>): Any? {
        held = true
        return Unit
    }

    open fun isHeld(): Boolean = held

    open fun release() {
        held = false
    }
}
