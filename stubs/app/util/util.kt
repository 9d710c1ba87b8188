// Stand-in for the helpers that compiled-form code names `app.util.*` (a collection pick, a positive-value check, a retry policy).
package app.util

object CollectionsUtil {
    /** The last element, or null when empty. */
    @JvmStatic
    fun <T> elementOrNull(elements: Collection<T>): T? = elements.lastOrNull()
}

object Checks {
    /** Fails unless [value] is above zero. */
    @JvmStatic
    fun requirePositive(value: Int): Int {
        require(value > 0) { "value must be > 0" }
        return value
    }
}

/** A retry policy: deadline, parameters, config, initial delay, multiplier and attempt limit. */
class BackoffPolicy(val deadline: Long, val metadata: ingestion.IngestionMetadata, val config: com.google.android.gms.internal.ads.i6_2, val initialDelay: Double, val multiplier: Double, val maxAttempts: Int)
