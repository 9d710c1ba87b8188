/*
 * Serves the release in four forms: the current info and a reached-or-next timeline read
 * synchronously, a per-second countdown flow, and a suspending backend fetch whose later release
 * restarts that countdown.
 */
package repository

import com.selvoto.mobile.domain.model.CountdownValue
import com.selvoto.mobile.domain.model.ReleaseInfo
import com.selvoto.mobile.domain.model.TimelineEvent
import kotlinx.coroutines.flow.Flow

/** The announced release, the countdown to it and the release timeline. */
interface ReleaseRepository {
    fun currentRelease(): ReleaseInfo

    /** Timeline events with isReached and isNext set for the current time. */
    fun timeline(): List<TimelineEvent>

    /** Ticks once a second until launch day; a later release read from the backend starts it again. */
    fun countdown(): Flow<CountdownValue>

    fun isReleased(): Boolean

    /** The release info the backend serves; null when it can't be read. */
    suspend fun fetchLatestRelease(): ReleaseInfo?
}
