// Stand-in for the internals that compiled-form code names `o0.*` (a receiver `o0.e` whose K() a bound reference calls; a content block `o0.c_2`).
package o0

open class e {
    open fun K(): Any? = null
}

/** A content block. */
open class c_2
