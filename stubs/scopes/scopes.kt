// Stand-in for kotlinx.coroutines' scoped coroutine that compiled-form code names `scopes.ScopedCoroutine` (a job node whose parent is followed through).
package scopes

open class ScopedCoroutine : jobs.JobNode()
