// Stand-in for SDK support internals that compiled-form code names `support.*`.
package support

/** A navigation target with its [url]. */
open class NavConfig(@JvmField val url: String?)

/** Reports a failure of the SDK. */
object IngestionMetadata {
    @JvmStatic
    fun report(message: String, error: Throwable) {
        android.util.Log.w("IngestionMetadata", message, error)
    }
}
