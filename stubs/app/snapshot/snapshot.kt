// Stand-in for the Compose snapshot system that compiled-form code names `app.snapshot.*`, joined to the real androidx.compose.runtime.snapshots.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.snapshot

import androidx.compose.runtime.snapshots.newWritableRecord

typealias Snapshot = androidx.compose.runtime.snapshots.Snapshot
typealias StateObject = androidx.compose.runtime.snapshots.StateObject
typealias StateRecord = androidx.compose.runtime.snapshots.StateRecord

/** A state object whose record chain is read through [getFirstRecord] and grown through [prependRecord]. */
abstract class StateObjectImpl : StateObject {
    abstract fun getFirstRecord(): StateRecord

    abstract fun prependRecord(value: StateRecord)

    override val firstStateRecord: StateRecord get() = getFirstRecord()

    override fun prependStateRecord(value: StateRecord) = prependRecord(value)
}

/** Reads observed while a block runs. */
object SnapshotReads {
    @JvmStatic
    fun <T> observe(readObserver: (Any) -> Unit, block: () -> T): T = Snapshot.observe(readObserver, null, block)
}

/** The snapshot system's global helpers. */
object Snapshots {
    @JvmStatic
    val lock: Any get() = androidx.compose.runtime.snapshots.lock

    @JvmStatic
    fun current(): Snapshot = Snapshot.current

    @JvmStatic
    fun currentSnapshot(): Snapshot = androidx.compose.runtime.snapshots.currentSnapshot()

    @JvmStatic
    fun <T : StateRecord> current(record: T): T = androidx.compose.runtime.snapshots.current(record)

    @JvmStatic
    fun <T : StateRecord> readable(record: T, snapshot: Snapshot): T =
        androidx.compose.runtime.snapshots.current(record, snapshot)

    @JvmStatic
    fun <T : StateRecord> newWritableRecord(record: T, state: StateObject): T =
        record.newWritableRecord(state, currentSnapshot())
}

/** A state that records the reads made of it; [markReadIn] flags a read in the given phase. */
interface ReadAwareState {
    fun markReadIn(phase: Int)
}
