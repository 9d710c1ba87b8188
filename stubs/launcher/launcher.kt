// Stand-in for the kotlinx.coroutines builders that compiled-form code names `launcher.CoroutineLauncher` (launch, cancel, coroutineScope), run on the real library.
package launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * launch ignores its defaults mask and falls back to the empty context only when the context is
 * null, whereas kotlinx's launch$default takes the default for every masked argument.
 */
object CoroutineLauncher {
    /** scope.cancel(cause). */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** CoroutineScope(context). */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** launch$default: [block] runs as the coroutine's body. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    /** coroutineScope(block): runs [block] in a child scope under [completion]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun coroutineScope(block: Function2<*, *, *>, completion: Continuation<*>): Any? {
        val body: suspend () -> Any? = { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    /** CancellationException(message) with [cause]. */
    @JvmStatic
    fun cancellationException(message: String, cause: Throwable?): CancellationException =
        CancellationException(message).apply { initCause(cause) }
}
