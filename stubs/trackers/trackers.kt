// Stand-in for the Compose runtime's remember-observer collector and scatter-set view that compiled-form code names `trackers.*`.
package trackers

fun interface EntryCollector {
    fun collect(entry: Any?)
}

/** A set backed by a slot table: [slots] holds the elements and the control bytes (metadata). */
abstract class SlotSetView : AbstractSet<Any?>() {
    abstract val slots: Slots

    class Slots(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)
}
