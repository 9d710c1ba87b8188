// Stand-in for the news backend that remote.ContentApi reads: a local HTTP server on the loopback address, for runs and tests.
package newsbackend

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Serves GET /news with [newsJson] and GET /release with [releaseJson] (404 when null) on a free
 * port of the loopback address. Set ContentApi's base URL setting to [baseUrl].
 */
class LocalNewsServer(private val newsJson: String, private val releaseJson: String? = null) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/news") { exchange -> exchange.answer(newsJson) }
        createContext("/release") { exchange -> exchange.answer(releaseJson) }
    }

    val baseUrl: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    fun start(): LocalNewsServer = apply { server.start() }

    override fun close() = server.stop(0)

    private fun com.sun.net.httpserver.HttpExchange.answer(body: String?) = use {
        if (body == null) {
            sendResponseHeaders(404, -1)
        } else {
            val bytes = body.toByteArray()
            responseHeaders.add("Content-Type", "application/json")
            sendResponseHeaders(200, bytes.size.toLong())
            responseBody.write(bytes)
        }
    }
}
