// Stand-in for the library suspend function that compiled-form code names `app.callbacks.SuspendTask.run` (a handler over a data source).
package app.callbacks

import kotlin.coroutines.Continuation

object SuspendTask {
    /** Runs the handler over the source; the stand-in has nothing to run and completes at once. */
    @JvmStatic
    fun run(handler: Any?, source: Any?, first: Any?, second: Any?, completion: Continuation<Any?>): Any? = Unit
}
