package app.dispatch

import app.snapshot.Snapshots
import app.snapshot.StateRecord

/** State record that holds a single value. */
class StateRecordImpl(snapshotId: Long, var value: Any?) :
    StateRecord(snapshotId) {
    // The new record takes the id of the current snapshot, not the one passed in.
    override fun create(snapshotId: Long): StateRecord =
        StateRecordImpl(Snapshots.current().snapshotId, value)

    override fun create(): StateRecord = create(0L)

    /**
     * Only the value is copied, so this record keeps its own snapshot id.
     */
    override fun assign(value: StateRecord) {
        this.value = (value as StateRecordImpl).value
    }
}
