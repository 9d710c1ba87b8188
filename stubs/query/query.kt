// Stand-in for the ads signal query task that compiled-form code names `query.QueryTask`.
package query

import android.content.Context
import listener.QueryListener
import request.AdQueryRequest

/** Builds the query of [request] off the main thread and tells [listener]. */
class QueryTask(private val context: Context, private val request: AdQueryRequest, private val listener: QueryListener) : Runnable {
    override fun run() {
        // Always reports this failure and never builds a query, unlike the ads library's task.
        listener.onFailure("Query info is not available.")
    }
}
