// Stand-in for the Firebase data transport runtime's `com.google.android.datatransport.runtime.synchronization.SynchronizationGuard`.
package com.google.android.datatransport.runtime.synchronization

/** Runs critical sections under the event store's lock. */
interface SynchronizationGuard {
    fun <T> runCriticalSection(section: CriticalSection<T>): T

    /** A section run under the lock. */
    fun interface CriticalSection<T> {
        fun execute(): T
    }
}
