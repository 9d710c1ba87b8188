// Stand-in for Play services Tasks (not served): tasks here are complete when made.
package com.google.android.gms.tasks

/** A finished task: a result, or an [exception], or cancelled. */
open class Task<T>(private val value: T?, private val error: Exception?, private val canceled: Boolean = false) {
    val isSuccessful: Boolean
        get() = error == null && !canceled

    val exception: Exception?
        get() = error

    val result: T?
        get() = value

    /** isCanceled. */
    fun h(): Boolean = canceled
}

object Tasks {
    @JvmStatic
    fun <T> forResult(value: T?): Task<T> = Task(value, null)

    /** forException. */
    @JvmStatic
    fun <T> c(error: Exception): Task<T> = Task(null, error)

    /** forResult. */
    @JvmStatic
    fun <T> d(value: T?): Task<T> = Task(value, null)

    /** whenAll: fails with the first failure among [tasks]. */
    @JvmStatic
    fun e(tasks: Collection<Task<*>?>): Task<Void?> = Task(null, tasks.firstNotNullOfOrNull { it?.exception })
}
