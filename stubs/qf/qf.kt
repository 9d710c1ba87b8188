// Stand-in for the Ktor request pipeline phases that compiled-form code names `qf.e`.
package qf

/** Request phases: [i] one of them. */
object e {
    @JvmField
    val i: Any = Any()
}
