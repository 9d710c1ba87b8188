// Stand-in for kotlinx.coroutines' scoped coroutine and a task scope that compiled-form code names `scopes.*` (a job node whose parent is followed through).
package scopes

open class ScopedCoroutine : jobs.JobNode()

/** A coroutine scope handed to menu items. */
interface TaskScope
