// Stand-in for Firebase Remote Config's fetch internals that compiled-form code names `app.remoteconfig.*` (the fetch scheduler, its metadata and backoff window).
package app.remoteconfig

import java.util.Date
import java.util.concurrent.Executor

/** The backoff window of fetches: none before [backoffEndTime]. */
class BackoffMetadata(@JvmField val backoffEndTime: Date)

/** The fetch metadata: [getBackoff] the current backoff window. */
open class FetchMetadata(@JvmField var backoff: BackoffMetadata = BackoffMetadata(Date(0L))) {
    fun getBackoff(): BackoffMetadata = backoff
}

/** Schedules real-time fetches: one at a time ([fetching]); [scheduleRetry] counts retries put off by the backoff window. */
open class ConfigFetchScheduler(
    @JvmField val metadata: FetchMetadata,
    @JvmField val clock: Any,
    @JvmField val idSource: Any?,
    @JvmField val executor: Executor,
) {
    @JvmField
    var fetching: Boolean = false

    @JvmField
    var retriesScheduled: Int = 0

    @Synchronized
    fun canFetch(): Boolean = !fetching

    fun scheduleRetry() {
        retriesScheduled++
    }
}
