// Stand-in for Play services' API client handle that compiled-form code names `app.clients.ClientHandle`.
package app.clients

/** A client; [disconnect] drops its connection, keeping the [reason]. */
open class ClientHandle {
    @JvmField
    var disconnectReason: String? = null

    /**
     * Only records the reason; Play services' client also disconnects.
     */
    open fun disconnect(reason: String) {
        disconnectReason = reason
    }
}
