// Stand-in for Play services tasks (com.google.android.gms.tasks.Task), served only as an AAR:
// a task that is already complete with a result or an exception, or cancelled.
package com.google.android.gms.tasks

open class Task<T>(private val value: T?, private val error: Exception?, private val canceled: Boolean = false) {
    val isSuccessful: Boolean
        get() = error == null && !canceled

    val exception: Exception?
        get() = error

    val result: T?
        get() = value

    /** isCanceled. */
    fun h(): Boolean = canceled

    companion object {
        fun <T> forResult(result: T): Task<T> = Task(result, null)
        fun <T> forException(exception: Exception): Task<T> = Task(null, exception)
    }
}

object Tasks {
    @JvmStatic
    fun <T> forResult(value: T?): Task<T> = Task(value, null)

    /** forException. */
    @JvmStatic
    fun c(error: Exception): Task<Any?> = Task(null, error)

    /** forResult. */
    @JvmStatic
    fun d(value: Any?): Task<Any?> = Task(value, null)

    /** whenAll: fails with the first failure among [tasks]. */
    @JvmStatic
    fun e(tasks: Collection<Task<*>?>): Task<Void?> = Task(null, tasks.firstNotNullOfOrNull { it?.exception })
}
