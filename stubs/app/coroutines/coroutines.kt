// Stands in for kotlinx.coroutines' scope builders and dispatchers as compiled-form code names them in app.coroutines.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object CoroutineLauncher {
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun <T> startAsync(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> = scope.async(block = block)
}

object DispatchersHelper {
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
