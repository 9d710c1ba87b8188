/*
 * Wraps the callback check in suspend functions: isSubscribed suspends until
 * checkNotificationsEnabled answers, and requestPermission fails with IllegalStateException when
 * that answer is false.
 */
package app.platform2

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Whether the app may post notifications. */
interface NotificationGate {
    fun checkNotificationsEnabled(onResult: (Boolean) -> Unit)

    suspend fun isSubscribed(): Boolean = suspendCoroutine { cont -> checkNotificationsEnabled { cont.resume(it) } }

    /** Returns when notifications are allowed; throws with a message for the user when they are not. */
    suspend fun requestPermission() {
        check(isSubscribed()) { "Notifications are off. Enable them for this app in system Settings." }
    }
}
