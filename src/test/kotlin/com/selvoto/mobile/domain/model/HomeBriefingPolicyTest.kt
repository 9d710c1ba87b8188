/*
 * Checks HomeBriefingPolicy.build, which turns a news list and optional research answers into a
 * home briefing of at most three ranked articles. Each article carries a trust label and a reason,
 * and the briefing has a heading, a platform id and intent ids. trustLabel is also checked on its
 * own. The item helper makes a REPORT at time 0 with a URL built from the id, so each test sets
 * only the fields its rule needs.
 */
package com.selvoto.mobile.domain.model

import org.junit.Assert.assertEquals
import org.junit.Test

class HomeBriefingPolicyTest {
    private fun item(id: String, type: NewsType = NewsType.REPORT, at: Long = 0, url: String = "https://example.com/$id") =
        NewsItem(id, type, "h-$id", "s", "b", "src", at, "d", url)

    @Test
    fun dropsRumorsArchivedAndOlderDuplicates() {
        // Of the two "a" items only one stays, the rumour is dropped, and news_dev_confirmed is
        // dropped even though it is OFFICIAL and newest.
        val briefing = HomeBriefingPolicy.build(
            listOf(
                item("a", at = 1),
                item("a", type = NewsType.ANALYSIS, at = 5),
                item("rumor", NewsType.RUMOR, at = 9),
                item("news_dev_confirmed", NewsType.OFFICIAL, at = 9),
            ),
            null,
        )
        assertEquals(listOf("a"), briefing.articles.map { it.news.id })
        // The "Analysis" label shows that the duplicate kept is the newer ANALYSIS copy from time
        // 5, not the REPORT from time 1.
        assertEquals("Analysis", briefing.articles.single().trustLabel)
        // With null answers the platform id is "not_answered".
        assertEquals("not_answered", briefing.platformId)
    }

    @Test
    fun ranksByMainInterestThenOfficialThenDateAndKeepsThree() {
        val answers = ResearchAnswers(PlayPlatform.PS5, null, listOf(InstallIntent.MAP_LOCATIONS, InstallIntent.NEWS_UPDATES))
        val briefing = HomeBriefingPolicy.build(
            listOf(
                item("plain-new", at = 100),
                item("official", NewsType.OFFICIAL, at = 1, url = "https://www.rockstargames.com/x"),
                item("gta6-map-scale", at = 2),
                item("gta6-npc-variety", at = 3),
                item("news_preorders_2026", NewsType.REPORT, at = 4),
            ),
            answers,
        )
        // The two map-interest items rank first, the newer one at 3 before the one at 2. The
        // preorders item takes third place with a console reason for PS5. The three-item limit
        // cuts both the official item and plain-new, even though plain-new is newest at 100.
        assertEquals(
            listOf("gta6-npc-variety", "gta6-map-scale", "news_preorders_2026"),
            briefing.articles.map { it.news.id },
        )
        assertEquals("Because of your main interest", briefing.articles.first().reason)
        assertEquals("For your console launch plans", briefing.articles.last().reason)
        // The heading names the chosen platform.
        assertEquals("Your PS5 briefing", briefing.heading)
        // Intent ids are the lower-case enum names, in the order the answers give them.
        assertEquals(listOf("map_locations", "news_updates"), briefing.intentIds)
    }

    @Test
    fun platformRulesFilterAndBoost() {
        val news = listOf(
            item("news_platforms", at = 1),
            item("news_preorders_2026", NewsType.OFFICIAL, at = 2, url = "https://rockstargames.com/p"),
            item("gta6-map-scale", at = 3),
        )
        // For WAITING_FOR_PC the preorders item is removed even though it is OFFICIAL, and
        // news_platforms, the oldest item, ranks first with a PC reason.
        val pc = HomeBriefingPolicy.build(news, ResearchAnswers(PlayPlatform.WAITING_FOR_PC, null, listOf(InstallIntent.MAP_LOCATIONS)))
        assertEquals(listOf("news_platforms", "gta6-map-scale"), pc.articles.map { it.news.id })
        assertEquals("For your PC watch · check what is actually announced", pc.articles.first().reason)

        // FOLLOW_ONLY with no intents produces an empty briefing.
        val follower = HomeBriefingPolicy.build(news, ResearchAnswers(PlayPlatform.FOLLOW_ONLY, null, emptyList()))
        assertEquals(emptyList<String>(), follower.articles.map { it.news.id })
    }

    @Test
    fun trustLabels() {
        // The trailer URL counts as official only in this exact form. The same URL with an extra
        // query parameter is "Reported".
        assertEquals("Official", HomeBriefingPolicy.trustLabel(item("x", NewsType.TRAILER, url = "https://www.youtube.com/watch?v=QdBZY2fkU-0")))
        assertEquals("Reported", HomeBriefingPolicy.trustLabel(item("x", NewsType.TRAILER, url = "https://www.youtube.com/watch?v=QdBZY2fkU-0&t=1")))
        // The host is matched regardless of case, and a path and query are allowed.
        assertEquals("Official", HomeBriefingPolicy.trustLabel(item("x", NewsType.OFFICIAL, url = "https://IR.take2games.com/a?b")))
        // The same official domain over http instead of https is only "Reported".
        assertEquals("Reported", HomeBriefingPolicy.trustLabel(item("x", NewsType.OFFICIAL, url = "http://rockstargames.com/a")))
        // A REPORT is never labelled Official, even on the official domain.
        assertEquals("Reported", HomeBriefingPolicy.trustLabel(item("x", NewsType.REPORT, url = "https://rockstargames.com/a")))
        assertEquals("Unconfirmed", HomeBriefingPolicy.trustLabel(item("x", NewsType.RUMOR)))
    }
}
