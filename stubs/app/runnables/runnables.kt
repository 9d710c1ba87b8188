// Stand-in for the holder that compiled-form code names `app.runnables.n0_2`.
package app.runnables

object n0_2 {
    @JvmField
    val b: Any = Any()
}
