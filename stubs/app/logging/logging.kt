// Stand-in for the logger that compiled-form code names `app.logging.Logger2` (a sink for one message).
package app.logging

interface Logger2 {
    fun logChunked(message: String)
}
