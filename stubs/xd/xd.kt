// Stand-in for the notification permission requester that compiled-form code names `xd.*`: it asks
// through the check the host activity registers (hooks.NotificationHooks), as the app's own gate does.
package xd

/** A permission requester. */
interface j_2

/** Requests the permission and answers [onResult] with whether it was granted. */
open class b_2 : j_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(onResult: Function1<*, *>) {
        val answer = onResult as Function1<Boolean, Any?>
        hooks.NotificationHooks.currentCheck?.invoke { granted -> answer(granted) } ?: answer(false)
    }
}
