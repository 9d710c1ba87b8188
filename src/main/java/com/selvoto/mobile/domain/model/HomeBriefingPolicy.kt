/*
 * Builds the home-screen briefing from a news list and optional research answers. It drops rumors,
 * archived items and duplicate ids, filters by platform, and ranks what is left by a score built
 * from the trust label, topic overlap with the user's interests and platform bonuses. It keeps the
 * top three and pairs each with a reason, alongside headline, context and lead texts chosen by
 * platform. The object holds only fixed lookup tables. Because trustLabel's strings are compared
 * in filtering, scoring and output, renaming a label changes all three.
 */
package com.selvoto.mobile.domain.model

object HomeBriefingPolicy {

    /** News items that never appear in the briefing. */
    private val archived: Set<String> = setOf(
        "news_delay_may_2026",
        "news_fall_2025_window",
        "news_dev_confirmed"
    )

    /** Hosts whose official and trailer items are labelled "Official". */
    private val publisherHosts: Set<String> = setOf(
        "www.rockstargames.com",
        "rockstargames.com",
        "www.take2games.com",
        "take2games.com",
        "ir.take2games.com"
    )

    /** Exact video URLs that are labelled "Official". */
    private val officialVideos: Set<String> = setOf(
        "https://www.youtube.com/watch?v=QdBZY2fkU-0",
    )

    /** Interests each news item relates to, used to rank the briefing. */
    private val topics: Map<String, Set<InstallIntent>> = mapOf(
        "gta6-2026-08-release-confidence" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.EDITIONS_PLATFORMS_LAUNCH),
        "gta6-development-since-2015" to setOf(InstallIntent.NEWS_UPDATES),
        "gta6-map-scale" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.MAP_LOCATIONS),
        "gta6-interiors-no-loading" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.MAP_LOCATIONS),
        "gta6-criminal-profile" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.GUIDES),
        "gta6-wanted-evidence" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.GUIDES),
        "gta6-cash-bank" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.GUIDES),
        "gta6-open-world-robberies" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.MISSIONS_COLLECTIBLES_PROGRESS,
                InstallIntent.GUIDES
            ),
        "gta6-relationship-choice" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE
            ),
        "gta6-character-switching" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE
            ),
        "gta6-body-gym" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE
            ),
        "gta6-sleep-health-app" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE
            ),
        "gta6-weapons-storage" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.GUIDES),
        "gta6-combat-focus" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.GUIDES),
        "gta6-car-theft-security" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE
            ),
        "gta6-fuel-ev" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE
            ),
        "gta6-driving-feel" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE
            ),
        "gta6-npc-variety" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.MAP_LOCATIONS,
                InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE
            ),
        "gta6-shops-hours-drive-through" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.MAP_LOCATIONS),
        "gta6-fast-travel" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.MAP_LOCATIONS),
        "gta6-social-live-world" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.MAP_LOCATIONS,
                InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE
            ),
        "gta6-side-activities" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.MAP_LOCATIONS,
                InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE
            ),
        "gta6-keys-opening-safehouses" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.MAP_LOCATIONS),
        "gta6-missions-flexibility" to
            setOf(
                InstallIntent.NEWS_UPDATES,
                InstallIntent.MISSIONS_COLLECTIBLES_PROGRESS,
                InstallIntent.GUIDES
            ),
        "gta6-no-singleplayer-mtx" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.EDITIONS_PLATFORMS_LAUNCH),
        "gta6-no-generative-ai" to setOf(InstallIntent.NEWS_UPDATES),
        "gta6-map-ui-custom-hud" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.MAP_LOCATIONS),
        "news_platforms" to setOf(InstallIntent.EDITIONS_PLATFORMS_LAUNCH),
        "news_preorders_2026" to setOf(InstallIntent.EDITIONS_PLATFORMS_LAUNCH),
        "news_date_nov_19_2026" to
            setOf(InstallIntent.NEWS_UPDATES, InstallIntent.EDITIONS_PLATFORMS_LAUNCH),
        "news_extended_look_2026" to setOf(InstallIntent.NEWS_UPDATES),
        "news_trailer_2" to
            setOf(InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE),
        "news_leonida_locations" to
            setOf(
                InstallIntent.MAP_LOCATIONS,
                InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE
            )
    )

    /**
     * Unknown ids give an empty set, so they earn no topic points and never get the "main
     * interest" reason.
     */
    fun topicsOf(id: String): Set<InstallIntent> = topics[id] ?: emptySet()

    /**
     * The when covers every NewsType with no else branch, so a new type must be given a label here
     * before this compiles.
     */
    fun trustLabel(item: NewsItem): String = when (item.type) {
        NewsType.RUMOR -> "Unconfirmed"
        NewsType.ANALYSIS -> "Analysis"
        NewsType.OFFICIAL, NewsType.TRAILER -> {
            // Removing the scheme and then cutting at the first '/', '?' or '#' leaves only the
            // host text, even when the URL has no path. It is lowercased below to match the
            // lowercase entries in publisherHosts.
            val host = item.sourceUrl
                .removePrefix("https://")
                .substringBefore('/')
                .substringBefore('?')
                .substringBefore('#')
            when {
                // This check runs first because removePrefix leaves non-https URLs whole. Any such
                // source is always "Reported", whatever its host.
                !item.sourceUrl.startsWith("https://") -> "Reported"
                host.lowercase() in publisherHosts -> "Official"
                // This is an exact string match, so the same video with extra query parameters
                // falls through to "Reported".
                item.sourceUrl in officialVideos -> "Official"
                else -> "Reported"
            }
        }
        NewsType.REPORT -> "Reported"
    }

    /**
     * Worked example: an Official item whose topics hold the main interest and one other chosen
     * interest scores 10 + 100 + 20 * 2 = 150. Topic sets have at most three entries, so with
     * distinct intents the non-platform points top out at 170.
     */
    private fun buildScore(
        intent: InstallIntent?,
        intents: List<InstallIntent>,
        platform: PlayPlatform?,
        item: NewsItem
    ): Int {
        val topic = topicsOf(item.id)
        var score = 0
        if (trustLabel(item) == "Official") score += 10
        // The main interest is also the first entry of intents, so a match on it earns 100 here
        // plus 20 on the next line, 120 in all.
        if (intent != null && intent in topic) score += 100
        score += 20 * intents.count { it in topic }
        // With no platform answered, platform is null and is not in the set, so no bonus applies.
        // The 200 bonus is larger than the 170 ceiling above, so news_platforms leads for PC
        // waiters and undecided users.
        if (item.id == "news_platforms" &&
            platform in setOf(PlayPlatform.WAITING_FOR_PC, PlayPlatform.UNDECIDED)) {
            score += 200
        }
        // Console owners get a smaller 35-point nudge toward the pre-order story, not enough to
        // beat a main-interest match.
        if (platform in setOf(PlayPlatform.PS5, PlayPlatform.XBOX_SERIES_X_S) &&
            item.id == "news_preorders_2026") {
            score += 35
        }
        return score
    }

    fun build(news: List<NewsItem>, answers: ResearchAnswers?): HomeBriefing {
        val platform = answers?.platform
        // Without answers, platform and intent are null and intents is empty, so the only score is
        // 10 for Official. Ranking then falls to Official first, then newest, then id.
        val intents = answers?.intents ?: emptyList()
        val intent = intents.firstOrNull()
        // Sorting newest first before distinctBy keeps the most recent copy of each id, since
        // distinctBy keeps the first occurrence. Dropping rumors here means "Unconfirmed" never
        // reaches the output.
        val published = news
            .sortedByDescending { it.publishedAtEpochMillis }
            .distinctBy { it.id }
            .filter { item -> item.type != NewsType.RUMOR && item.id !in archived }
            .filter { item ->
                when (platform) {
                    // PC waiters never see the pre-order or dated-release stories, whatever their
                    // score.
                    PlayPlatform.WAITING_FOR_PC ->
                        item.id != "news_preorders_2026" &&
                            item.id != "news_date_nov_19_2026"
                    // Follow-only users keep just Official items, so every reason for them comes
                    // from the main-interest or follow-only branches below.
                    PlayPlatform.FOLLOW_ONLY ->
                        trustLabel(item) == "Official" && item.id != "news_preorders_2026"
                    else -> true
                }
            }
            .sortedWith(
                compareByDescending<NewsItem> { buildScore(intent, intents, platform, it) }
                    .thenByDescending { it.publishedAtEpochMillis }
                    .thenBy { it.id }
            )
            .take(3)

        // Null is its own branch, so this when and the two below stay exhaustive over the nullable
        // platform.
        val headline = when (platform) {
            null -> "Your daily briefing"
            PlayPlatform.WAITING_FOR_PC -> "Keeping an eye on PC"
            PlayPlatform.PS5 -> "Your PS5 briefing"
            PlayPlatform.XBOX_SERIES_X_S -> "Your Xbox briefing"
            PlayPlatform.UNDECIDED -> "Find your way to launch"
            PlayPlatform.FOLLOW_ONLY -> "The bigger picture"
        }

        val context = when (platform) {
            null -> "Your companion"
            PlayPlatform.WAITING_FOR_PC -> "PC watch"
            PlayPlatform.PS5 -> "PlayStation 5"
            PlayPlatform.XBOX_SERIES_X_S -> "Xbox Series X|S"
            PlayPlatform.UNDECIDED -> "Platform explorer"
            PlayPlatform.FOLLOW_ONLY -> "Just following"
        }

        val lead = when (platform) {
            null -> "A balanced selection of source-backed updates. Choose your interests to make it yours."
            PlayPlatform.WAITING_FOR_PC ->
                "Start with the published platform facts. Console pre-order stories are left out of this briefing."
            PlayPlatform.PS5 ->
                "Launch information for PS5, with stories picked around your interests."
            PlayPlatform.XBOX_SERIES_X_S ->
                "Launch information for Xbox Series X|S, with stories picked around your interests."
            PlayPlatform.UNDECIDED ->
                "Start with the confirmed platform information, then explore what interests you."
            PlayPlatform.FOLLOW_ONLY ->
                "Major publisher updates, with no pre-order stories or unconfirmed rumors in your briefing."
        }

        // The first matching branch wins, so order matters. news_platforms for a PC waiter gets
        // the PC reason even if it also matches the main interest.
        val articles = published.map { item ->
            val reason = when {
                item.id == "news_platforms" && platform == PlayPlatform.WAITING_FOR_PC ->
                    "For your PC watch · check what is actually announced"
                item.id == "news_platforms" && platform == PlayPlatform.UNDECIDED ->
                    "For your platform choice"
                intent != null && intent in topicsOf(item.id) -> "Because of your main interest"
                platform == PlayPlatform.FOLLOW_ONLY -> "A publisher update for your briefing"
                // This branch is reached only for PS5, Xbox or undecided users without a
                // main-interest match, because the other platforms filtered this item out.
                item.id == "news_preorders_2026" && platform != null ->
                    "For your console launch plans"
                else -> "A source-backed update to keep you informed"
            }
            // The label is computed again here rather than kept from scoring, so each article
            // carries the same string the filters used.
            BriefingArticle(item, reason, trustLabel(item))
        }

        // An unanswered platform is recorded as "not_answered", and intent ids keep the user's
        // order, with the main interest first.
        return HomeBriefing(headline, context, lead, articles, platform?.id ?: "not_answered", intents.map { it.id })
    }
}
