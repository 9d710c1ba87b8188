// Stands in for the image library's disk LRU cache core that app.diskcache's entries and editors call (app.diskcache.BaseFeed).
package app.diskcache

import java.io.IOException
import storage.FilePath
import storage.FileStorage

/** The disk cache: its lock, the clean files it tracks, and eviction of an entry. */
open class BaseFeed(
    @JvmField val fileSystem: FileStorage,
    @JvmField val directory: FilePath,
    @JvmField val io: kotlin.coroutines.g_2?,
    @JvmField val maxSize: Long,
) {
    @JvmField val lock = Any()

    @JvmField val trackedPaths: MutableSet<FilePath> = LinkedHashSet()

    /** Drops the entry: its clean files are no longer tracked; an entry still being edited becomes a zombie. */
    @Throws(IOException::class)
    open fun evict(entry: Entry) {
        if (entry.lockCount > 0) entry.zombie = true
        @Suppress("UNCHECKED_CAST")
        trackedPaths.removeAll(entry.cleanFiles as List<FilePath>)
    }
}
