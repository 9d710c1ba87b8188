// Stand-in for the Compose snapshot helper that compiled-form code names `snapshot.Records` (current record of a state); also the Compose snapshot internals that compiled-form code names `snapshot.*`.
package snapshot

object Records {
    /**
     * Gives back the record it is handed; Compose walks the state's record chain for the record
     * valid in the current snapshot.
     */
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

/** The apply token handed to apply observers. */
open class SnapshotToken

/** A state object with flags. */
interface FlaggedState {
    fun hasFlag(flag: Int): Boolean
}

/** An apply observer's queue: [pendingChanges] holds null, a set or a list of sets; [scheduler] runs the drain. */
class ApplyObserverState(@JvmField val scheduler: Function1<Any?, Any?>) {
    @JvmField
    val pendingChanges = java.util.concurrent.atomic.AtomicReference<Any?>(null)

    @JvmField
    @Volatile
    var sendingNotifications = false

    /** True when a drain must be scheduled: changes wait and none is running. */
    fun drainPending(): Boolean = pendingChanges.get() != null && !sendingNotifications
}
