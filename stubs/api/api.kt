// Stand-in for the Play services API client that compiled-form code names `api.ApiClient`.
package api

/** A client bound to a remote service. */
interface ApiClient {
    fun getService(): Any?
}
