// Stand-in for Play services tasks (com.google.android.gms.tasks.Task), served only as an AAR:
// a task that is already complete with a result or an exception, or cancelled; its continuations and listeners.
package com.google.android.gms.tasks

open class Task<T>(private val value: T?, private val error: Exception?, private val canceled: Boolean = false) {
    val isSuccessful: Boolean
        get() = error == null && !canceled

    val exception: Exception?
        get() = error

    /**
     * A failed task gives null here, unlike Play services, whose getResult throws a
     * RuntimeExecutionException for a failed task.
     */
    val result: T?
        get() = value

    /** isCanceled. */
    fun h(): Boolean = canceled

    /** continueWithTask: the task [continuation] makes from this (already complete) one. */
    fun g(executor: java.util.concurrent.Executor, continuation: Continuation): Task<Any?> = continuation.then(this)

    /** addOnCompleteListener: this task is complete, so [listener] runs on [executor] at once. */
    fun f(executor: java.util.concurrent.Executor, listener: OnCompleteListener): Task<T> {
        executor.execute { listener.onComplete(this) }
        return this
    }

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

    /** whenAllComplete: a task of [tasks], complete once they all are (they already are). */
    @JvmStatic
    fun f(vararg tasks: Task<*>?): Task<List<Task<*>?>> = Task(tasks.toList(), null)
}

/** Makes the next task from a complete one. */
fun interface Continuation {
    fun then(task: Task<*>): Task<Any?>
}

/** Told when a task completes. */
fun interface OnCompleteListener {
    fun onComplete(task: Task<*>)
}
