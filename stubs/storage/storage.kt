// Stands in for the file-system abstraction (Okio's FileSystem and Path) as the compiled-form disk cache names it (storage.*); also the set of files in use (storage.ActiveFiles).
package storage

/** A path in the cache's file system. */
data class FilePath(val path: String)

/** The file system the disk cache writes through. */
interface FileStorage {
    /** The path of a file named [name] in the cache directory. */
    fun resolve(name: String): FilePath
}

/** The paths of files in use; edits are made under [lock]. */
object ActiveFiles {
    @JvmField
    val lock = Any()

    @JvmField
    val paths = HashSet<String>()
}
