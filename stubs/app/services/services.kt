// Stand-in for the image loader's lifecycle wait that compiled-form code names `app.services.LifecycleAwaits`, and a service connection with its pending calls.
package app.services

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleAwaits {
    /** Returns once [lifecycle] is at least started. */
    @JvmStatic
    suspend fun await(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        suspendCancellableCoroutine { continuation ->
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_START) {
                        lifecycle.removeObserver(this)
                        continuation.resume(Unit)
                    }
                }
            }
            lifecycle.addObserver(observer)
            continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
        }
    }
}

/** A call waiting on a service; [fail] ends it with [failureCode]. */
open class PendingCall {
    @JvmField
    var failureCode: Int? = null

    open fun fail(code: Int) {
        failureCode = code
    }
}

/** The calls waiting on a service connection. */
open class ConnectionRegistry {
    @JvmField
    val pendingCalls = HashMap<Any?, PendingCall>()
}

/** A bound service connection: [service] while connected, [bound] while bound; [deathRecipient] hears the service die. */
open class ServiceConnectionManager {
    @JvmField
    var service: android.os.IInterface? = null

    @JvmField
    var bound: Boolean = false

    @JvmField
    val deathRecipient = android.os.IBinder.DeathRecipient { service = null }

    @JvmField
    var disconnects: Int = 0

    open fun notifyDisconnected() {
        disconnects++
    }
}
