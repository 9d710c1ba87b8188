// Stand-in for Play services' API client internals that compiled-form code names `app.apiclient.*` (a client connection, its callbacks and the sign-in reply).
package app.apiclient

import app.clients.ClientHandle
import app.results.ConnectionResult

/** A connection of [client]; [execute] runs its pending calls (none here). */
open class ApiConnection(@JvmField val client: ClientHandle) {
    open fun execute() {}
}

/** Told when a connection fails. */
fun interface ConnectionFailedListener {
    fun onConnectionFailed(result: ConnectionResult)
}

/** The connection callbacks of a client: [listener] hears its failures. */
open class ConnectionCallbacksImpl(@JvmField val listener: ConnectionFailedListener)

/** The callbacks of a sign-in. */
open class SignInCallbacks

/** The reply to a sign-in. */
open class SignInResponse
