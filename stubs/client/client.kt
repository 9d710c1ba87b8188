// Stand-in for the remote call of the Play services API that compiled-form code names `client.ClientCall`.
package client

/** Runs one call on [client], completing [source]. */
interface ClientCall {
    fun accept(client: Any?, source: Any?)
}
