<<<<<<< HEAD
// Stand-in for the Compose content-block internals that compiled-form code names `o0.*`.
package o0

/** A content block. */
open class c_2
=======
// Stands in for the internal that compiled-form code names `o0.e` (a receiver whose K() a bound reference calls).
package o0

open class e {
    open fun K(): Any? = null
}
>>>>>>> main
