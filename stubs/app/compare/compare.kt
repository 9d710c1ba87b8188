// Stand-in for the equality helper that compiled-form code names `app.compare.*`.
package app.compare

/** Structural equality as the snapshot code compares positions. */
object Equality {
    @JvmStatic
    fun sameValue(a: Any?, b: Any?): Boolean = a == b
}
