/*
 * Accepts non-null names that start with the owner's prefix and also pass the supplied condition.
 */
package app.effects

import java.io.File
import java.io.FilenameFilter

class PrefixMatchFilter(
    private val owner: FileStorage,
    private val condition: (String) -> Boolean
) : FilenameFilter {
    override fun accept(file: File?, name: String?): Boolean {
        return name != null && name.startsWith(owner.prefix) && condition(name)
    }
}
