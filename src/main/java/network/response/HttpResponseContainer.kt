package network.response

/**
 * A container class for an HTTP response, holding the expected type information
 * and the actual response object.
 *
 * @property expectedType The type information about the expected data structure of the response.
 * @property response The raw response object.
 */
data class HttpResponseContainer(
    val expectedType: io.ktor.util.reflect.TypeInfo,
    val response: Any
)
