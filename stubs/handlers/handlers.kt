// Stand-in for androidx.core's handler factory that compiled-form code names `handlers.HandlerFactory`.
package handlers

/** Makes a handler for [looper]. */
object HandlerFactory {
    @JvmStatic
    fun create(looper: android.os.Looper): android.os.Handler = android.os.Handler(looper)
}
