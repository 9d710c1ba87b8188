// Stand-in for the Compose/saver internals that compiled-form code names in `app.di` (indexed children, a saved list); also a queued completion event (`StackEvent`) and a request timing listener (`TimingListener`).
package app.di

/** Children by index, with the [active] one. */
open class IndexedChildren(@JvmField val items: List<Any?>, @JvmField val active: Any?)

/** A list as a saver keeps it. */
class SavedList(@JvmField val values: List<*>)

/** A queued event: [onComplete] gets what [transformer] makes. */
class StackEvent(@JvmField val onComplete: Function2<*, *, *>, @JvmField val transformer: Function1<*, *>)

/** Told how a timed request ended. */
interface TimingListener {
    fun onSuccess(code: Int, startTime: Long, identifier: String)

    fun onFailure(code: Int, startTime: Long)
}
