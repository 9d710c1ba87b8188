package analytics.events

/** Reads (mode 0) or sets (any other mode) a boolean flag kept in the tracker's stored data. */
class FlagFunction(private val owner: AnalyticsTracker, private val mode: Int) : (String) -> Any {
    override fun invoke(key: String): Any {
            when (this.mode) {
                0 -> {
                    // optBoolean returns false for a missing key.
                    return owner.storedData.optBoolean(key)
                }
                else -> {
                    // Flags are only ever set to true, then written to disk at once.
                    owner.storedData.put(key, true)
                    owner.persist()
                    return Unit
                }
            }
        }
}
