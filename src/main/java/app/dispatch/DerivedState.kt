/*
 * Caches a value computed by calculation, together with the state objects it read, in per-snapshot
 * records. getValue reports the read to the current snapshot's observer and then calls current.
 * current either reuses the readable record while it is valid or reruns calculation under a read
 * observer that collects dependencies with their nesting levels. If the policy finds a new result
 * equivalent to the previous one, the old record keeps it and only its dependencies and hash are
 * refreshed; otherwise a new writable record receives the result. A thread-local nesting counter
 * tracks calculation depth, and at level 0 the record is stamped with the snapshot id and write
 * count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import app.collection.DependencyMap
import app.internal.NestingCounter
import app.snapshot.Snapshot
import app.snapshot.SnapshotReads
import app.snapshot.Snapshots
import app.snapshot.StateObject
import app.snapshot.StateObjectImpl
import app.snapshot.StateRecord

class DerivedState<T>(
  val policy: SnapshotMutationPolicy<T>?,
  val calculation: () -> T
) : StateObjectImpl(), FlowStateHolder {
  /**
   * Head of the record chain; readable lookups start here, and prependRecord replaces it.
   */
  var first: DerivedStateRecord = DerivedStateRecord(Snapshots.currentSnapshot().snapshotId)

  override fun getFirstRecord(): StateRecord {
    return first
  }

  /**
   * forceDependencyReads replays the recorded dependency reads on a cache hit, so an outer read
   * observer still sees them without the value being recomputed.
   */
  @Suppress("UNCHECKED_CAST")
  fun current(
    readable: DerivedStateRecord,
    snapshot: Snapshot,
    forceDependencyReads: Boolean,
    calculation: () -> T
  ): DerivedStateRecord {
    var record = readable
    if (readable.isValid(this, snapshot)) {
      // The cached result is still valid; only replay its dependency reads when asked to.
      if (forceDependencyReads) {
        // Every registered observer gets start before the replay and done in the finally block,
        // even if a read observer throws.
        val observers = DerivedStates.observers()
        val observerContent = observers.content
        val observerCount = observers.size
        for (index in 0 until observerCount) {
          (observerContent[index] as DerivedStateObserver).start()
        }
        try {
          val dependencies = readable.valueMap
          val nesting = CalculationNesting.threadLocal
          var nested = nesting.get() as NestingCounter?
          if (nested == null) {
            nested = NestingCounter()
            nesting.set(nested)
          }
          // Each dependency is re-reported at baseLevel plus its stored level, and the level is
          // reset to baseLevel afterwards.
          val baseLevel = nested.level
          val keys = dependencies.keys
          val values = dependencies.values
          val metadata = dependencies.metadata
          // Metadata holds eight control bytes per Long, and lastGroup is the last group index. A
          // negative lastGroup means there is no group to scan.
          val lastGroup = metadata.size - 2
          if (lastGroup >= 0) {
            var group = 0
            while (true) {
              var slot = metadata[group]
              // Skip groups that hold no full slot.
              if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // count is 8 for every group before lastGroup and 7 when group equals lastGroup,
                // because (group - lastGroup).inv() is negative only at zero. The break below
                // therefore ends the scan at the last group.
                val count = 8 - ((group - lastGroup).inv() ushr 31)
                for (index in 0 until count) {
                  // A control byte below 0x80 marks a full slot.
                  if ((slot and 0xffL) < 128L) {
                    // Slot entry index is group * 8 + index; for example, group 2, byte 3 is entry
                    // 19.
                    val entry = (group shl 3) + index
                    val dependency = keys[entry] as StateObject
                    val nestedLevel = values[entry]
                    nested.level = baseLevel + nestedLevel
                    snapshot.readObserver?.invoke(dependency)
                  }
                  slot = slot shr 8
                }
                if (count != 8) {
                  break
                }
              }
              if (group == lastGroup) {
                break
              }
              group++
            }
          }
          nested.level = baseLevel
        } finally {
          val doneContent = observers.content
          val doneCount = observers.size
          for (index in 0 until doneCount) {
            (doneContent[index] as DerivedStateObserver).done()
          }
        }
      }
      return readable
    }

    // On a miss, dependencies collects each state read during calculation through
    // DependencyReadObserver, measured from baseLevel.
    val dependencies = DependencyMap()
    val nesting = CalculationNesting.threadLocal
    var nested = nesting.get() as NestingCounter?
    if (nested == null) {
      nested = NestingCounter()
      nesting.set(nested)
    }
    val baseLevel = nested.level
    val observers = DerivedStates.observers()
    val observerContent = observers.content
    val observerCount = observers.size
    for (index in 0 until observerCount) {
      (observerContent[index] as DerivedStateObserver).start()
    }
    // The calculation runs at baseLevel + 1, and the level returns to baseLevel once it yields a
    // value.
    val nextLevel = baseLevel + 1
    val result = try {
      nested.level = nextLevel
      val value = SnapshotReads.observe(DependencyReadObserver(this, nested, dependencies, baseLevel, 0), calculation)
      nested.level = baseLevel
      value
    } finally {
      val doneContent = observers.content
      val doneCount = observers.size
      for (index in 0 until doneCount) {
        (doneContent[index] as DerivedStateObserver).done()
      }
    }

    val lock = Snapshots.lock
    synchronized(lock) {
      val current = Snapshots.currentSnapshot()
      val previous = readable.result
      // A record still holding UNSET has never been computed, so its first result, or any result
      // under a null policy, takes the new-record branch.
      if (previous !== DerivedStateRecord.UNSET && policy != null && policy.equivalent(result as T, previous as T)) {
        readable.valueMap = dependencies
        readable.resultHash = readable.readableHash(this, current)
      } else {
        val first = this.first
        val writable = synchronized(lock) {
          // The new record copies first and takes the current snapshot id before it receives the
          // dependencies, hash and result.
          val newRecord = Snapshots.newWritableRecord(first, this)
          newRecord.assign(first)
          newRecord.snapshotId = current.snapshotId
          newRecord
        }
        record = writable as DerivedStateRecord
        record.valueMap = dependencies
        record.resultHash = record.readableHash(this, current)
        record.result = result
      }
    }

    // Only the outermost calculation, with the thread's level back at 0, records the snapshot id
    // and write count that the record is valid for.
    val outer = CalculationNesting.threadLocal.get() as NestingCounter?
    if (outer != null && outer.level == 0) {
      // The outermost calculation finished: remember which snapshot the record is valid for.
      Snapshots.currentSnapshot().notifyObjectsInitialized()
      synchronized(lock) {
        val current = Snapshots.currentSnapshot()
        record.validSnapshotId = current.snapshotId
        record.validSnapshotWriteCount = current.writeCount
      }
      return record
    }
    return record
  }

  override fun getValue(): T {
      // This object is reported to the read observer first. Passing true then replays the
      // dependency reads whenever the cached result is reused.
      Snapshots.currentSnapshot().readObserver?.invoke(this)
      val snapshot = Snapshots.currentSnapshot()
      @Suppress("UNCHECKED_CAST")
      return current(Snapshots.readable(first, snapshot) as DerivedStateRecord, snapshot, true, calculation).result as T
    }

  override fun prependRecord(value: StateRecord) {
    first = value as DerivedStateRecord
  }

  /**
   * Returns the whole record and does not replay dependency reads on a cache hit.
   */
  fun getCurrentValue(): DerivedStateRecord {
    val snapshot = Snapshots.currentSnapshot()
    return current(Snapshots.readable(first, snapshot) as DerivedStateRecord, snapshot, false, calculation)
  }

  override fun toString(): String {
    Snapshots.current(first)
    val record = Snapshots.current(first) as DerivedStateRecord
    // A record that is invalid in the current snapshot prints as <Not calculated> instead of being
    // computed.
    return "DerivedState(value=${
      if (record.isValid(this, Snapshots.currentSnapshot()))
        record.result.toString()
      else "<Not calculated>"
    })@${hashCode()}"
  }
}
