// Stands in for kotlinx.coroutines' scope builders as compiled-form code names them (coroutinex.CoroutineLauncher).
package coroutinex

import app.coroutines.ResumeContinuation

/**
 * Never runs the block, unlike coroutineScope.
 */
object CoroutineLauncher {
    /** Runs the block in a new scope; the stand-in has no scope machinery and completes at once. */
    @JvmStatic
    fun scoped(block: Any?, continuation: ResumeContinuation): Any? = Unit
}
