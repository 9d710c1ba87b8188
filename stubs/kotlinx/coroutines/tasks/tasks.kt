// Stand-in for kotlinx-coroutines-play-services (kotlinx.coroutines.tasks.await), whose real jar needs
// the Play services tasks AAR: awaits the stand-in Task.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

@Suppress("UNCHECKED_CAST")
suspend fun <T> Task<T>.await(): T {
    // Reads the task at once without suspending, where kotlinx's await waits for completion and
    // throws CancellationException for a cancelled task.
    exception?.let { throw it }
    return result as T
}
