// Stands in for the analytics SDK's network internals that app.network names (request method, response status).
package app.network

/** HTTP request method. */
enum class IntroConfig { GET, POST }

/** Status a server response reports. */
enum class RequestStatus { SUCCESS, INVALID, PAYLOAD_TOO_LARGE, TOO_MANY_REQUESTS, TIMEOUT, FAILED }
