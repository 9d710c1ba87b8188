// Stand-in for Play services tasks (com.google.android.gms.tasks.Task), served only as an AAR:
// a task that is already complete with a result or an exception.
package com.google.android.gms.tasks

class Task<T> private constructor(val result: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    companion object {
        fun <T> forResult(result: T): Task<T> = Task(result, null)
        fun <T> forException(exception: Exception): Task<T> = Task(null, exception)
    }
}
