// Stands in for the file-system abstraction (Okio's FileSystem and Path) as the compiled-form disk cache names it (storage.*).
package storage

/** A path in the cache's file system. */
data class FilePath(val path: String)

/** The file system the disk cache writes through. */
interface FileStorage {
    /** The path of a file named [name] in the cache directory. */
    fun resolve(name: String): FilePath
}
