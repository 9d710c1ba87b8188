// Stand-in for the Ktor client response that compiled-form code names `rf.b_2`.
package rf

/** A response; [a] gives its headers. */
interface b_2 {
    fun a(): uf.HeaderValues
}
