// Stand-in for Play services tasks' internals that compiled-form code names `app.taskcore.*` (a task, its completion callback and holder).
package app.taskcore

import com.google.android.gms.tasks.Task

/** A task complete with [value]. */
class PendingTask<T>(value: T?) : Task<T>(value, null)

/** Told when a task is done. */
fun interface TaskCallback {
    fun onTaskDone()
}

/** Holds a task [callback] under [lock]. */
class CallbackHolder(@JvmField val lock: Any, @JvmField var callback: Any?)
