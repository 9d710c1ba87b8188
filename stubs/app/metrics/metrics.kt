// Stand-in for the SDK request metrics that compiled-form code names `app.metrics.*` (a holder of the request tracker).
package app.metrics

/** Records request outcomes and durations. */
open class RequestTracker {
    @JvmField
    var successes: Int = 0

    @JvmField
    var failures: Int = 0

    fun recordSuccess(code: Int, elapsedMillis: Long, first: Any?, second: Any?, identifier: String) {
        successes++
    }

    fun recordFailure(code: Int, elapsedMillis: Long) {
        failures++
    }
}

/** Holds the [tracker]. */
open class AnalyticsHolder(@JvmField val tracker: RequestTracker)
