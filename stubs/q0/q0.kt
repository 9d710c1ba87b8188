// Stand-in for the Play services ads internals that compiled-form code names `q0.*`.
package q0

/** A native ad image: [i] its drawable. */
open class k_2 {
    @JvmField
    var i: Any? = null
}

/** Something that takes a [d3.g_2] in [a]. */
open class t_2 {
    open fun a(value: d3.g_2) {}
}
