/*
 * Holds a received HTTP status, an optional body and message, and headers with several values per
 * name.
 */
package app.network

data class HttpResponse(
    val statusCode: Int,
    val body: String?,
    val headers: Map<String, List<String>>,
    val statusMessage: String?,
) {
    override fun toString(): String =
        "Response(statusCode=$statusCode, body=$body, headers=$headers, statusMessage=$statusMessage)"
}
