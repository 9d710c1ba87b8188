// Stands in for an HTTP logger's sink contract that compiled-form code names app.logging.Reporter, and the logger Logger2 (a sink for one message).
package app.logging

interface Reporter {
    fun reportTypeError(message: String)
}

interface Logger2 {
    fun logChunked(message: String)
}
