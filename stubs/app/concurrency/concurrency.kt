// Stands in for kotlinx.coroutines' launch as compiled-form code calls it (app.concurrency.CoroutineLauncher).
package app.concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Its launch ignores flags, so context always applies.
 */
object CoroutineLauncher {
    /** Launches the block in the scope on the given context; flags are the compiled default-argument mask. */
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, flags: Int): Job =
        scope.launch(context, block = block)
}
