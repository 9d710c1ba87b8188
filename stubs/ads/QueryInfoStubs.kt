// Stand-in for the Play services ads query-info internals that compiled-form code names `ads.QueryInfoSource`.
package ads

import android.os.Bundle

/** Builds the signal query of one ad unit. */
interface QueryInfoSource {
    val adUnit: String?

    fun buildQuery(adUnit: String?, adSize: Any?, format: String, request: Any?, extras: Any?, bundle: Bundle): QueryInfoRequest
}

/** A query being built; its [response] gives the future result. */
class QueryInfoRequest(@JvmField val response: QueryInfoResponse)

/** The future of one query. */
class QueryInfoResponse(private val value: Any?) {
    fun future(): Any? = future.PendingResult(value, null)
}
