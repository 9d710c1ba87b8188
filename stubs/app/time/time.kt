// Stand-in for the date-time library's instant that compiled-form code names `app.time.EpochTime`.
package app.time

/** A moment: whole [epochSeconds] since 1970 and [nanosecondsOfSecond] within that second. */
class EpochTime(@JvmField val epochSeconds: Long, @JvmField val nanosecondsOfSecond: Int) {
    override fun equals(other: Any?) = other is EpochTime && other.epochSeconds == epochSeconds && other.nanosecondsOfSecond == nanosecondsOfSecond

    override fun hashCode() = epochSeconds.hashCode() * 31 + nanosecondsOfSecond

    companion object {
        @JvmField
        val MIN = EpochTime(-31557014167219200L, 0)

        @JvmField
        val MAX = EpochTime(31556889864403199L, 999999999)

        /** Nanoseconds first, then seconds. */
        @JvmStatic
        fun fromEpochParts(nanosecondsOfSecond: Int, epochSeconds: Long) = EpochTime(epochSeconds, nanosecondsOfSecond)
    }
}
