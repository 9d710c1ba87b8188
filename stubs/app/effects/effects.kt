// Stand-in for the crash reporter's file store that compiled-form code names `app.effects.FileStorage`, and the frame-loop lambda `app.effects.CoroutineTask`.
package app.effects

/** Files of one store all start with [prefix]. */
open class FileStorage(@JvmField val prefix: String)

/** An infinite transition's frame-loop suspend lambda over its time state [a] and owner [b]. */
class CoroutineTask(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val completion: kotlin.coroutines.Continuation<*>?) : (Any?, Any?) -> Any? {
    /** The plain host draws no frames, so the loop has nothing to do. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
