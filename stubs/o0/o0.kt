// Stand-in for the Compose content-block internals that compiled-form code names `o0.*`.
package o0

/** A content block. */
open class c_2
