// Stand-in for the DataStore core internals that compiled-form code names `l4.*`.
package l4

/** The data store over [storage], run in [scope]. */
class c0_2(val storage: g0_2, val initializers: List<*>, val corruptionHandler: Any?, val scope: Any?)

/** The single-process coordinator producer, as [d]. */
object f0_2 {
    @JvmField
    val d: Any = Any()
}

/** File storage of [serializer], its file from [produceFile]. */
class g0_2(val serializer: Any?, val coordinatorProducer: Any?, val produceFile: Any?)
