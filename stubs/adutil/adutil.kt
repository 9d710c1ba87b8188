// Stand-in for the Play services ads utilities that compiled-form code names `adutil.*` (logging, executors).
package adutil

/** The SDK's log. */
object AdLog {
    @JvmStatic
    fun error(message: String, error: Throwable?) {
        android.util.Log.e("Ads", message, error)
    }

    @JvmStatic
    fun warn(message: String, error: Throwable?) {
        android.util.Log.w("Ads", message, error)
    }
}

/** The SDK's executors. */
object AdExecutors {
    @JvmField
    val background: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }
}
