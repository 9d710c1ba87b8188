// Stand-in for the Ktor client response that compiled-form code names `rf.b_2`, and the send phases `rf.f_2`.
package rf

/** A response; [a] gives its headers. */
interface b_2 {
    fun a(): uf.HeaderValues
}

/** Send pipeline phases: [g] one of them. */
object f_2 {
    @JvmField
    val g: Any = Any()
}
