// Stand-in for the Play services ads error class that compiled-form code names `app.runnables.a0_2`; also the holder that compiled-form code names `app.runnables.n0_2`.
package app.runnables

/** An ad error; e is the SDK's error code. */
open class a0_2(@JvmField val e: Int)

object n0_2 {
    @JvmField
    val b: Any = Any()
}
