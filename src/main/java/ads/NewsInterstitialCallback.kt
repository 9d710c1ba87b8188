/*
 * Turns interstitial events for the news-return placement into analytics and session bookkeeping.
 * e tracks an impression and a tracks a click. g advances the cooldown, per-session and per-day
 * counters that AdSessionTracker.checkEligibility reads. d and b clear AdManager.showing, and d
 * also reports SDK_ERROR.
 */
package ads

import app.runnables.a0_2
import analytics.events.AdClickEvent
import analytics.events.AdFormat
import analytics.events.AdImpression
import analytics.events.AdPlacement
import analytics.events.AdResult
import ca.a_2
import com.google.android.gms.internal.ads.xq
import p9.s_2

class NewsInterstitialCallback(
    private val adManager: AdManager,
    ad: xq,
) : s_2() {
    private val ad: a_2 = ad

    override fun e() {
        adManager.analytics.track(
            AdImpression(
                format = AdFormat.INTERSTITIAL,
                placement = AdPlacement.NEWS_RETURN,
                sessionNumber = adManager.sessionTracker.sessionNumber.coerceAtLeast(1),
                adSource = ad.a().c?.a?.n ?: "unknown",
            ),
        )
    }

    override fun g() {
        val tracker = adManager.sessionTracker
        tracker.settings.writeLong(tracker.clock(), "ads_last_interstitial_at")
        // Saving the completed count means the next check needs fresh completions. For example,
        // with 7 stored here, a completed count of 9 gives a delta of 2.
        tracker.settings.writeInt(tracker.settings.readInt("ads_completed_news_count", 0), "ads_completed_at_last_ad")
        tracker.settings.writeInt(tracker.settings.readInt("ads_interstitial_shown_session", 0) + 1, "ads_interstitial_shown_session")
        val day = tracker.currentDayKey()
        val shownDay = tracker.settings.readString("ads_interstitial_shown_day", "")
        // Uses the same day rule as checkEligibility, so on a new day the count restarts at 1
        // after this write.
        val todayCount = if (shownDay == day) tracker.settings.readInt("ads_interstitial_shown_today", 0) else 0
        tracker.settings.writeString("ads_interstitial_shown_day", day)
        tracker.settings.writeInt(todayCount + 1, "ads_interstitial_shown_today")
    }

    override fun a() {
        adManager.analytics.track(
            AdClickEvent(
                format = AdFormat.INTERSTITIAL,
                placement = AdPlacement.NEWS_RETURN,
                sessionNumber = adManager.sessionTracker.sessionNumber.coerceAtLeast(1),
            ),
        )
    }

    override fun d(error: a0_2) {
        adManager.showing = false
        adManager.reportEvent(AdResult.SDK_ERROR, reason = error.e.toString())
    }

    override fun b() {
        adManager.showing = false
    }
}
