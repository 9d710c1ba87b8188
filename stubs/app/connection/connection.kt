// Stand-in for the billing client's service connection internals that compiled-form code names `app.connection.*`.
package app.connection

/** A connection outcome of [code]. */
class ConnectionOutcome(@JvmField val code: Int)

/** The outcome of a timed-out service connection. */
object ConnectionOutcomes {
    @JvmField
    val DEFAULT = ConnectionOutcome(-3)
}

/** A billing client: [setState] sets its connection state, [logResult] records an outcome under its event code. */
open class ConnectionClient {
    @JvmField
    var state: Int = 0

    @JvmField
    val logged = ArrayList<Pair<Int, ConnectionOutcome>>()

    fun setState(state: Int) {
        this.state = state
    }

    fun logResult(eventCode: Int, outcome: ConnectionOutcome) {
        logged.add(eventCode to outcome)
    }
}

/** The service connection of [client]; [onResult] hands an outcome to the waiting setup. */
open class ServiceConnectionHandler(@JvmField val client: ConnectionClient) {
    open fun onResult(outcome: ConnectionOutcome) {}
}

/** A task on a service connection [manager]. */
class ConnectionTask(@JvmField val manager: Any?)
