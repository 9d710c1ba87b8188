// Stand-in for the library cache internals that compiled-form code names `q6.*`.
package q6

/** A cache: [u] marks it updated. */
open class d_2 {
    @JvmField
    var u: Boolean = false

    /** The journal's lock, [v] initialized, [w] closed, [x] the last trim failed, [y] the last rebuild failed, [s] redundant operations, [t] the journal writer. */
    @JvmField
    val q: Any = Any()

    @JvmField
    var v: Boolean = false

    @JvmField
    var w: Boolean = false

    @JvmField
    var x: Boolean = false

    @JvmField
    var y: Boolean = false

    @JvmField
    var s: Int = 0

    @JvmField
    var t: Any? = null

    /** Trims the cache to its size. */
    @Throws(java.io.IOException::class)
    open fun s() {}

    /** Rewrites the journal without its redundant operations. */
    @Throws(java.io.IOException::class)
    open fun v() {
        // Only resets the redundant count; DiskLruCache's rebuild also writes a new journal file.
        s = 0
    }
}
