/*
 * Immutable description of one HTTP call, with optional body, a compression flag, and connect and
 * read timeouts defaulting to 15000 ms and 20000 ms.
 */
package app.network

data class HttpRequest(
    val url: String,
    val method: IntroConfig,
    val headers: Map<String, String> = mapOf(),
    val body: String? = null,
    val compressBody: Boolean = false,
    val connectTimeoutMs: Int = 15_000,
    val readTimeoutMs: Int = 20_000,
) {
    override fun toString(): String =
        "Request(url=$url, method=$method, headers=$headers, body=$body, compressBody=$compressBody, " +
            "connectTimeoutMs=$connectTimeoutMs, readTimeoutMs=$readTimeoutMs)"

    companion object {
        /**
         * Standard JSON content headers; this class never applies them, since headers defaults to
         * an empty map.
         */
        val DEFAULT_HEADERS = mapOf(
            "Content-Type" to "application/json; charset=utf-8",
            "Accept" to "application/json",
        )
    }
}
