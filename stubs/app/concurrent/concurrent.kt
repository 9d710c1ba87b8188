// Stands in for Guava's ListenableFuture and Firebase's executor qualifiers as compiled-form code names them (app.concurrent).
package app.concurrent

import java.util.concurrent.Future

/** A future of the result. */
interface ResultFuture<T> : Future<T>

/** Qualifier of the main-thread executor. */
annotation class UiExecutor

/** Qualifier of the background executor. */
annotation class BackgroundExecutor

/** Qualifier of the blocking-work executor. */
annotation class BlockingExecutor

/** Qualifier of the lightweight executor. */
annotation class LightweightExecutor
