/*
 * Serves release data. currentRelease prefers the last backend value held in latest and otherwise
 * falls back to a ReleaseInfo built once from the bundled timeline. countdown ticks against
 * currentRelease, and timeline marks events against the current clock. fetchLatestRelease is the
 * only writer of latest, and it also stores the date for the widget and asks the widget to
 * refresh.
 */
package repository

import android.content.Context
import app.catalog.TimelineCatalog
import app.widget.WidgetUpdater
import com.selvoto.mobile.data.remote.dto.toDomain
import com.selvoto.mobile.domain.model.CountdownValue
import com.selvoto.mobile.domain.model.ReleaseDateStatus
import com.selvoto.mobile.domain.model.ReleaseInfo
import com.selvoto.mobile.domain.model.TimelineEvent
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import remote.ContentApi

/**
 * Release info from the bundled timeline (its release-day entry), replaced by the backend's once
 * fetchLatestRelease has read it; that date also goes to the countdown widget.
 */
class DefaultReleaseRepository(
    private val contentApi: ContentApi,
    private val context: Context,
) : ReleaseRepository {
    private val bundled: ReleaseInfo = run {
        // first throws NoSuchElementException if the catalog lacks this id, which fails
        // construction; the lookup of the delay entry below works the same way.
        val releaseDay = TimelineCatalog.timelineEvents.first { it.id == "tl_release_day" }
        ReleaseInfo(
            releaseEpochMillis = releaseDay.dateEpochMillis,
            // The date was moved twice before; the last move is the latest verification.
            dateStatus = ReleaseDateStatus.DATE_UPDATED,
            displayDate = releaseDay.displayDate,
            source = releaseDay.sourceName,
            sourceUrl = releaseDay.sourceUrl,
            lastVerifiedEpochMillis = TimelineCatalog.timelineEvents.first { it.id == "tl_delay_nov_2026" }.dateEpochMillis,
            exactTimeConfirmed = false,
        )
    }

    /**
     * Stays null until a fetch succeeds; a failed fetch leaves the previous value in place.
     */
    private val latest = MutableStateFlow<ReleaseInfo?>(null)

    override fun currentRelease(): ReleaseInfo = latest.value ?: bundled

    override fun timeline(): List<TimelineEvent> {
        val now = System.currentTimeMillis()
        // Events are scanned in catalog order, so next is the first future one in that order; when
        // all are past it is null and no event is marked next.
        val next = TimelineCatalog.timelineEvents.firstOrNull { it.dateEpochMillis > now }
        // The identity check marks only the instance picked as next, even if another event has
        // equal fields.
        return TimelineCatalog.timelineEvents.map { it.copy(isReached = it.dateEpochMillis <= now, isNext = it === next) }
    }

    override fun countdown(): Flow<CountdownValue> = flow {
        while (true) {
            val release = currentRelease()
            val left = release.releaseEpochMillis - System.currentTimeMillis()
            // left equal to 0 also counts as launch day.
            if (left <= 0) {
                emit(CountdownValue.LAUNCH_DAY)
                // The backend's release may move the date ahead again: launch day lasts until it does.
                latest.first { it != null && it != release }
                continue
            }
            val seconds = left / 1000
            // Example: left 90,061,500 ms gives 90,061 s, which is 1 day, 1 h, 1 min, 1 s. The
            // delay below then waits 501 ms, so the next tick sees about 90,060,999 ms, i.e.
            // 90,060 s.
            emit(CountdownValue(seconds / 86_400, (seconds / 3_600 % 24).toInt(), (seconds / 60 % 60).toInt(), (seconds % 60).toInt(), false))
            // Wakes on the next whole second of the remaining time.
            delay(left % 1000 + 1)
        }
    }

    /**
     * It reads the same currentRelease as countdown, so after a fetch both switch to the backend
     * date together.
     */
    override fun isReleased(): Boolean = System.currentTimeMillis() >= currentRelease().releaseEpochMillis

    /**
     * On any failure this returns null without touching latest, the stored widget date or the
     * widget.
     */
    override suspend fun fetchLatestRelease(): ReleaseInfo? = try {
        contentApi.fetchRelease().let { dto ->
            dto.toDomain().also {
                latest.value = it
                // The widget gets the DTO's raw releaseDate string, not the converted epoch
                // millis, stored in the app_settings file.
                context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("widget_release_date", dto.releaseDate).apply()
                WidgetUpdater.requestWidgetUpdate(context)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled caller stops instead of being reported as a
        // null result.
        throw e
    } catch (e: Exception) {
        null
    }
}
