// Stand-in for the library internals that compiled-form code names `h2.*` (the data store file producer, a pointer input change).
package h2

/** Produces the data store's file. */
open class d_2

/** A pointer input change: [c] its id, [a] consumes it. */
open class v_2(@JvmField val c: Long) {
    @JvmField
    var consumed = false

    fun a() {
        consumed = true
    }
}
