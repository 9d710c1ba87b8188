// Stand-in for the Compose foundation internals that compiled-form code names `tasks.*` (task groups and blocks).
package tasks

import kotlin.coroutines.Continuation

/** A collector block over a counter, a scope and a function. */
class TaskBlock(@JvmField val kind: Int, @JvmField val counter: Any?, @JvmField val scope: Any?, @JvmField val function: Function2<Any?, Any?, Any?>)

/** A group of tasks. */
interface TaskGroup

open class TaskGroupImpl : TaskGroup {
    open fun update(value: Any?, flag: Boolean) {}
}

object TaskHelper {
    /** Runs [task] in [group]. */
    @JvmStatic
    fun runIn(group: TaskGroup, task: Any?, completion: Continuation<Any?>): Any? = Unit
}
