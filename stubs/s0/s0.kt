// Stand-in for the Compose foundation layout internals that compiled-form code names `s0.*`.
package s0

/** The empty box measure policy, as [a]. */
object j0_2 {
    @JvmField
    val a: l2.r0_2 = object : l2.r0_2 {}
}
