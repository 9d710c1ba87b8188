// Stand-in access to the Compose snapshot members that compiled-form code reads and writes (a record's snapshot id, a snapshot's write count).
package app.snapshot;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public final class SnapshotAccess {
    private SnapshotAccess() {
    }

    public static long snapshotId(StateRecord record) {
        return record.getSnapshotId$runtime();
    }

    public static void setSnapshotId(StateRecord record, long id) {
        record.setSnapshotId$runtime(id);
    }

    public static int writeCount(Snapshot snapshot) {
        return snapshot.getWriteCount$runtime();
    }
}
