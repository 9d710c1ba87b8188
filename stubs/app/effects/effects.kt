// Stand-in for the crash reporter's file store that compiled-form code names `app.effects.FileStorage`, and for Compose's infinite-transition frame loop (`app.effects.CoroutineTask`).
package app.effects

/** Files of one store all start with [prefix]. */
open class FileStorage(@JvmField val prefix: String)

/** The frame loop an infinite transition launches over its time state and holder; the plain composer launches none, so it does no work. */
class CoroutineTask(@JvmField val currentTimeNanos: Any?, @JvmField val holder: Any?, completion: kotlin.coroutines.Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
