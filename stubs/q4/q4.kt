// Stand-in for the emoji2 registry that compiled-form code names `q4.i`.
package q4

import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The emoji registry: [a] its lock, [b] the init callbacks, [c] the load state. */
class i {
    @JvmField
    val a: ReadWriteLock = ReentrantReadWriteLock()

    @JvmField
    val b: MutableSet<Any?> = HashSet()

    /** Load state: 1 (loaded); nothing is downloaded here. */
    fun c(): Int = 1

    companion object {
        private val instance = i()

        /**
         * Always gives the one instance, while EmojiCompat.get throws before EmojiCompat is
         * initialized.
         */
        @JvmStatic
        fun a(): i = instance
    }
}
