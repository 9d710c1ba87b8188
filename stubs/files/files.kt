// Stand-in for the file helpers that compiled-form code names `files.*` (file names, a rooted file store).
package files

import java.io.File

object FileUtils {
    /** The file's name without its folder. */
    @JvmStatic
    fun readName(file: File): String = file.name

    /** The file's extension, after its last dot. */
    @JvmStatic
    fun getExtension(file: File): String = file.extension
}

/** A file store rooted at [rootDir]. */
open class FileStore(@JvmField val rootDir: Any?)
