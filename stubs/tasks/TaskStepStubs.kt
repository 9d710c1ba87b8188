// Stand-in for the Play services task steps that compiled-form code names `tasks.CompletionStep`, `SuccessStep`, `TaskSource`.
package tasks

import com.google.android.gms.tasks.Task

/** Continues after a task completes. */
interface CompletionStep {
    fun copyListResult(task: Task<*>): Any?
}

/** Continues after a task succeeds. */
interface SuccessStep {
    fun sendCrashReports(settings: Any?): Task<*>
}

/** Completes a task with a result. */
open class TaskSource {
    @JvmField
    var result: Any? = null
}
