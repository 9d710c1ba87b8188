// Stand-in for the Compose UI composition locals that compiled-form code names `o2.*`.
package o2

/** Composition locals: [b] one of them. */
object n0_2 {
    @JvmField
    val b: Any = Any()
}
