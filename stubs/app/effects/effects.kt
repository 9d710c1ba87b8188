// Stand-in for the crash reporter's file store that compiled-form code names `app.effects.FileStorage` (also the analytics SDK's events file store), and for Compose's infinite-transition frame loop (`app.effects.CoroutineTask`).
package app.effects

/** Files of one store all start with [prefix]. */
open class FileStorage(@JvmField val prefix: String) {
    /** Where the files are kept. */
    @JvmField
    var directory: java.io.File = java.io.File(".")

    /** Paths handed out for upload and not yet released. */
    @JvmField
    val trackedPaths: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    private var index = 0

    /** An events store in [directory]; [store], [logger] and [diagnostics] are the SDK's own. */
    constructor(directory: java.io.File, prefix: String, store: Any?, logger: Any?, diagnostics: Any?) : this(prefix) {
        this.directory = directory
        directory.mkdirs()
    }

    /** Appends one event, NUL-delimited, to the file being written. */
    suspend fun writeEvent(event: String) {
        java.io.File(directory, "$prefix-$index").appendText(event + "\u0000")
    }

    /** Closes the file being written; the next event starts a new one. */
    suspend fun flush() {
        index++
    }

    fun closeFile(path: String) {
        trackedPaths.remove(path)
    }
}

/** The frame loop an infinite transition launches over its time state and holder; the plain composer launches none, so it does no work. */
class CoroutineTask(@JvmField val currentTimeNanos: Any?, @JvmField val holder: Any?, completion: kotlin.coroutines.Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
