// Stand-in for the Compose snapshot helper that compiled-form code names `snapshot.Records` (current record of a state); also the Compose snapshot internals that compiled-form code names `snapshot.*`.
package snapshot

object Records {
    @JvmStatic
    fun readCurrent(record: Any?, state: Any?): Any? = record
}

/** A snapshot and its read observer. */
open class SnapshotFrame(private val observer: ((Any) -> Unit)? = null) {
    fun readObserver(): ((Any) -> Unit)? = observer
}

object SnapshotFrames {
    private val current = ThreadLocal<SnapshotFrame?>()

    @JvmStatic
    fun current(): SnapshotFrame? = current.get()

    /** Enters [snapshot] without its read observer; returns the one entered before. */
    @JvmStatic
    fun enterUnobserved(snapshot: SnapshotFrame?): SnapshotFrame? {
        val previous = current.get()
        current.set(snapshot?.let { SnapshotFrame(null) })
        return previous
    }

    @JvmStatic
    fun restore(snapshot: SnapshotFrame?, previous: SnapshotFrame?, readObserver: ((Any) -> Unit)?) {
        current.set(previous)
    }
}
