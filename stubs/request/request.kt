// Stand-in for the ads query request that compiled-form code names `request.AdQueryRequest`.
package request

/** A query request and its [payload]. */
open class AdQueryRequest(@JvmField val payload: Any?)
