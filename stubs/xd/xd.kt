// Stand-in for the notification permission requester that compiled-form code names `xd.*` (no system dialog: every request is answered not granted).
package xd

/** A permission requester. */
interface j_2

/** Requests the permission and answers [onResult] with whether it was granted. */
open class b_2 : j_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(onResult: Function1<*, *>) {
        (onResult as Function1<Boolean, Any?>).invoke(false)
    }
}
