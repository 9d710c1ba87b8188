// Stand-in for the coroutine dispatchers that compiled-form code names `scheduling.*`.
package scheduling

/** A task dispatcher. */
open class TaskDispatcher

/** The shared dispatcher. */
object SharedTaskDispatcher {
    @JvmField
    val instance = TaskDispatcher()
}
