// Stands in for kotlinx-coroutines-guava's Deferred.asListenableFuture as compiled-form code calls it (app.futures.FutureHelper), and ListenableFuture as app.futures.ListenableResult.
package app.futures

import app.concurrent.ResultFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

object FutureHelper {
    /** A future over the deferred: get waits for it, cancel cancels it. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> toFuture(deferred: Deferred<T>): ResultFuture<T> = object : ResultFuture<T> {
        // Always returns true, even when the deferred has already completed, where a Java Future's
        // cancel returns false for a finished task.
        override fun cancel(mayInterruptIfRunning: Boolean): Boolean { deferred.cancel(); return true }
        override fun isCancelled(): Boolean = deferred.isCancelled
        override fun isDone(): Boolean = deferred.isCompleted
        override fun get(): T = runBlocking { deferred.await() }
        override fun get(timeout: Long, unit: TimeUnit): T = runBlocking { withTimeout(unit.toMillis(timeout)) { deferred.await() } }
    }
}

/** A future result: [addListener] runs a listener once it is set, [get] answers it. */
interface ListenableResult {
    fun addListener(listener: Runnable, executor: java.util.concurrent.Executor)

    fun get(): Any?
}
