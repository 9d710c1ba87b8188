// Stand-in for the library cache internals that compiled-form code names `q6.*`.
package q6

/** A cache: [u] marks it updated. */
open class d_2 {
    @JvmField
    var u: Boolean = false
}
