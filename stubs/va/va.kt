// Stand-in for the Play services API base client that compiled-form code names `va.e`.
package va

/** A client; [s] gives its bound service. */
interface e {
    fun s(): Any?
}

object w_2 {
    /** Element equality, as Objects.equals. */
    @JvmStatic
    fun k(first: Any?, second: Any?): Boolean = first == second
}
