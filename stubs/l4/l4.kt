// Stand-in for the DataStore core internals that compiled-form code names `l4.*`.
package l4

/** The data store over [storage], run in [scope]. */
class c0_2(val storage: g0_2, val initializers: List<*>, val corruptionHandler: Any?, val scope: Any?) {
    /**
     * c drops the update and returns Unit, whereas DataStore's updateData writes the new data and
     * returns it.
     */
    companion object {
        /** Runs an update against the store (the stand-in stores nothing). */
        @JvmStatic
        fun c(store: c0_2, update: o0_2, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }
}

/** The single-process coordinator producer, as [d]. */
object f0_2 {
    @JvmField
    val d: Any = Any()
}

/** File storage of [serializer], its file from [produceFile]. */
class g0_2(val serializer: Any?, val coordinatorProducer: Any?, val produceFile: Any?)

/** The initializer API handed to the store's initializers. */
open class k_2

/** A data store update. */
open class o0_2

/** A value holder: [b] its value. */
open class d_2 {
    @JvmField
    var b: Any? = null
}

/** A DataStore corruption exception. */
open class b_2 : java.io.IOException()
