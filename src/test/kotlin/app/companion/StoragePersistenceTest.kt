/*
 * Checks that companion data written through one repository instance is read back by a fresh
 * instance on the same JourneySettings. It covers bookmarks, saved and followed entities, the
 * research draft and answers, and the research invitation flag. Each test builds new repository
 * objects after writing, so only what reached the settings store can pass. Stored ids unknown to
 * CompanionCatalog and unreadable stored JSON are dropped instead of causing a failure.
 */
package app.companion

import app.catalog.CompanionCatalog
import app.settings.BookmarksRepository
import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.ResearchAnswers
import com.selvoto.mobile.domain.model.ResearchDraft
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.JourneySettings
import remote.ContentApi

@RunWith(RobolectricTestRunner::class)
class StoragePersistenceTest {
    private val settings = JourneySettings(RuntimeEnvironment.getApplication())

    @Test
    fun bookmarkToggledThroughTheNewsRepositoryIsReadByANewInstance() {
        val news = NewsRepositoryImpl(ContentApi(settings), BookmarksRepository(settings), OnboardingRepositoryImpl(settings))
        news.toggleBookmark("news_platforms")
        // Toggling news_trailer_2 twice adds it and then removes it, leaving only news_platforms.
        news.toggleBookmark("news_trailer_2")
        news.toggleBookmark("news_trailer_2")
        assertEquals(setOf("news_platforms"), BookmarksRepository(settings).bookmarkedIds.value)
    }

    @Test
    fun corruptStoredBookmarksReadAsEmpty() {
        // A value that is not JSON under the bookmarks key must read as no bookmarks rather than
        // throw.
        settings.putString("bookmarked_news_ids", "{not json")
        assertTrue(BookmarksRepository(settings).bookmarkedIds.value.isEmpty())
    }

    @Test
    fun savedAndFollowedEntitiesPersistAndUnknownIdsAreDropped() {
        val known = CompanionCatalog.entities.map { it.id }
        val first = CompanionRepository(settings)
        first.toggleSaved(known[0])
        // An id absent from the catalog is accepted here but must not survive reading.
        first.toggleSaved("no_such_entity")
        // Following is written the way the main component writes it: the id list under companion_followed_v1.
        first.storage.putString("companion_followed_v1", Json.encodeToString(listOf(known[1], "gone_entity")))
        // The last opened id names an entity that is not in the catalog, so it reads back as null.
        first.storage.putString("companion_last_opened_v1", "gone_entity")

        val library = CompanionRepository(settings).libraryFlow.value
        assertEquals(setOf(known[0]), library.saved)
        assertEquals(setOf(known[1]), library.followed)
        assertNull(library.lastOpened)
    }

    @Test
    fun researchDraftAndAnswersRoundTripUntilCompleted() {
        val draft = ResearchDraft(step = 1, platformId = "ps5", timingId = null, intentIds = listOf("map_locations"))
        OnboardingRepositoryImpl(settings).apply {
            saveDraft(draft)
            // GUIDES is given twice, and the reopened state keeps it once, so duplicates collapse
            // between save and load.
            saveAnswers(ResearchAnswers(PlayPlatform.PS5, null, listOf(InstallIntent.GUIDES, InstallIntent.GUIDES)))
        }
        val reopened = OnboardingRepositoryImpl(settings)
        assertEquals(draft, reopened.loadState().draft)
        assertEquals(ResearchAnswers(PlayPlatform.PS5, null, listOf(InstallIntent.GUIDES)), reopened.state.value.answers)

        // After markCompleted, a new instance loads with no draft.
        reopened.markCompleted("v7")
        assertNull(OnboardingRepositoryImpl(settings).loadState().draft)
    }

    @Test
    fun researchInvitationShowsAfterLegacyOnboardingUntilCompletedOrDismissed() {
        val repository = OnboardingRepositoryImpl(settings)
        // Until the legacy onboarding_completed flag is set, the invitation stays hidden.
        assertFalse(repository.shouldShow("v1"))
        settings.putBoolean("onboarding_completed", true)
        val reopened = OnboardingRepositoryImpl(settings)
        assertTrue(reopened.shouldShow("v1"))
        // Showing is recorded per version: after markShown with v1, only v1 is hidden and v2 still
        // shows.
        reopened.markShown("v1")
        assertFalse(reopened.shouldShow("v1"))
        assertTrue(reopened.shouldShow("v2"))
    }
}
