/*
 * Keeps per-session and per-day interstitial counters in JourneySettings and decides whether an
 * interstitial may be shown. onAppForeground starts a new session on first run, on a backward
 * clock, or after more than 30 minutes since the last foreground, and it resets the session
 * counters. NewsInterstitialCallback.g writes the show counters that checkEligibility reads. All
 * times come from clock, so the stored timestamps and the eligibility checks share one time base.
 */
package ads

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.remoteconfig.ResearchUiState
import preferences.JourneySettings

class AdSessionTracker(
    val settings: JourneySettings,
) {
    /**
     * Wall-clock milliseconds. A change to the device time can shift elapsed values, which the now
     * < last test and the coerceAtLeast calls absorb.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    val sessionNumber: Int
        get() = settings.readInt("ads_session_number", 0)

    fun onAppForeground() {
        val now = clock()
        val last = settings.readLong("ads_last_foreground_at", 0)
        // Example: last at 10:00 and now at 10:31 is a 31-minute gap, which is above
        // SESSION_GAP_MS, so a new session starts.
        val newSession = last == 0L || now - last > SESSION_GAP_MS || now < last
        // While the foregrounded flag is already set, no session starts even after a long gap;
        // onAppBackground must clear the flag first.
        if (!foregrounded && newSession) {
            val next = sessionNumber + 1
            settings.writeInt(next, "ads_session_number")
            settings.writeLong(now, "ads_session_start_at")
            settings.writeInt(0, "ads_interstitial_shown_session")
            settings.writeInt(0, "ads_completed_news_count")
            settings.writeInt(0, "ads_completed_at_last_ad")
            seenKeys.clear()
        }
        foregrounded = true
        // This timestamp is written on every foreground, so the gap is measured from the latest
        // foreground, not from the start of the session.
        settings.writeLong(now, "ads_last_foreground_at")
    }

    var foregrounded: Boolean = false

    fun onAppBackground() {
        foregrounded = false
    }

    /**
     * The first rule that fails decides the reason. For example, a session that is too early
     * reports SESSION_TOO_EARLY even if a frequency cap is also reached.
     */
    fun checkEligibility(config: ResearchUiState): AccessDecision {
        val session = sessionNumber
        if (session < config.interstitialMinSession) {
            return IneligibleDecision(IneligibleReason.SESSION_TOO_EARLY)
        }

        val sessionStart = settings.readLong("ads_session_start_at", 0)
        // Example: a session that started 90 s ago gives an elapsed of 90. A missing start (0)
        // counts as 0 elapsed, which fails any positive minimum.
        val elapsed = if (sessionStart == 0L) 0L else ((clock() - sessionStart) / 1000L).coerceAtLeast(0L)
        if (elapsed < config.interstitialMinSessionSeconds) {
            return IneligibleDecision(IneligibleReason.SESSION_TOO_EARLY)
        }

        val completed = settings.readInt("ads_completed_news_count", 0)
        val completedAtLast = settings.readInt("ads_completed_at_last_ad", 0)
        // Counts only the news completed since the last shown ad, because g copies the running
        // count into ads_completed_at_last_ad.
        val delta = completed - completedAtLast
        if (delta < config.interstitialMinCompletedNews) {
            return IneligibleDecision(IneligibleReason.CONTENT_THRESHOLD_NOT_MET)
        }

        if (settings.readInt("ads_interstitial_shown_session", 0) >= config.interstitialMaxPerSession) {
            return IneligibleDecision(IneligibleReason.FREQUENCY_CAP)
        }

        val day = currentDayKey()
        val shownDay = settings.readString("ads_interstitial_shown_day", "")
        // A stored day other than today means there were no shows today, so the count restarts
        // here without any write.
        val todayCount = if (shownDay == day) {
            settings.readInt("ads_interstitial_shown_today", 0)
        } else {
            0
        }
        if (todayCount >= config.interstitialMaxPerDay) {
            return IneligibleDecision(IneligibleReason.FREQUENCY_CAP)
        }

        val lastShown = settings.readLong("ads_last_interstitial_at", 0)
        if (lastShown != 0L) {
            val since = clock() - lastShown
            // A positive cooldownMinutes overrides the hour setting. For example, 15 minutes gives
            // 900000 ms, while 0 minutes with 2 hours gives 7200000 ms.
            val limitMs = if (config.cooldownMinutes > 0) {
                config.cooldownMinutes.toLong() * 60_000L
            } else {
                config.interstitialCooldownHours.toLong() * 3_600_000L
            }
            if (since < limitMs) {
                return IneligibleDecision(IneligibleReason.FREQUENCY_CAP)
            }
        }
        return EligibleDecision
    }

    @OptIn(ExperimentalTime::class)
    fun currentDayKey(): String {
        val date = Instant.fromEpochMilliseconds(clock()).toLocalDateTime(TimeZone.currentSystemDefault())
        // Month and day are not zero-padded, so these keys work only for equality tests, not for
        // ordering.
        return "${date.year}-${date.monthNumber}-${date.day}"
    }

    private companion object {
        const val SESSION_GAP_MS = 30L * 60L * 1000L
    }

    val seenKeys: MutableSet<String> = mutableSetOf()
}
