// Stand-in for the Firebase data transport runtime's `com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler`.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import com.google.android.datatransport.runtime.TransportContext

/** Schedules upload work for a transport context. */
interface WorkScheduler {
    fun schedule(transportContext: TransportContext, attemptNumber: Int, force: Boolean)
}
