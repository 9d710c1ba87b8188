// Stand-in for the profile installer diagnostics callback that compiled-form code names `g5.c_2`, and a scroll input pump `g5.a_2`.
package g5

/** Told of an install result [code] with its [data]. */
interface c_2 {
    fun d(code: Int, data: Any?)
}

/** A scroll input pump: [g] its running job, [e] its density, [b] its scrollable, [f] its event channel. */
class a_2(@JvmField val e: Any?, @JvmField val b: Any?, @JvmField val f: Any?) {
    @JvmField
    var g: Any? = null

    companion object {
        /** Handles one [event] on [scrollable] with two distances. */
        @JvmStatic
        fun a(pump: a_2, scrollable: v.g2_2, event: v.b1_2, first: Float, second: Float, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }
}
