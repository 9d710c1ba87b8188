// Stands in for Guava's ListenableFuture and Firebase's executor qualifiers as compiled-form code names them (app.concurrent).
package app.concurrent

import java.util.concurrent.Future

/** A future of the result. */
interface ResultFuture<T> : Future<T>
