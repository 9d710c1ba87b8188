// Stand-in for the ads query listener that compiled-form code names `listener.QueryListener`.
package listener

/** Told of a query's signals or its failure. */
interface QueryListener {
    fun onSuccess(query: String?) {}

    fun onFailure(error: String?) {}
}
