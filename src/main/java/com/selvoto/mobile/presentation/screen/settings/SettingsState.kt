/*
 * Holds, as one immutable value, everything the settings list shows, from reminder count and
 * release date to purchase flags and content sources. Updates are made by producing a new
 * instance, usually with copy(), which the item classes see through State.value. The defaults
 * describe a non-Pro user with no reminders, an empty release date, and the built-in source list.
 */
package com.selvoto.mobile.presentation.screen.settings

/**
 * Everything the settings list renders. The defaults are the state before any source has answered.
 */
data class SettingsState(
    val activeReminderCount: Int = 0,
    val releaseDisplayDate: String = "",
    val appVersion: String = "1.3",
    val sources: List<ContentSource> = defaultSources,
    val showPersonalizeEntry: Boolean = false,
    val showDebugDiagnostics: Boolean = false,
    val isPro: Boolean = false,
    val showManageSubscription: Boolean = false,
    val restoreInProgress: Boolean = false,
    val showPrivacyChoices: Boolean = false,
) {
    /**
     * Lives in the companion object so that the sources default in the constructor can refer to
     * it.
     */
    companion object {
        /**
         * Built once and shared by every SettingsState that keeps the default. The order here is
         * the order the "Our sources" rows appear in.
         */
        val defaultSources = listOf(
            ContentSource(
                name = "Rockstar Newswire",
                description = "Official announcements from Rockstar Games",
                url = "https://www.rockstargames.com/newswire",
            ),
            ContentSource(
                name = "Grand Theft Auto VI official site",
                description = "Official game page with trailers, characters and locations",
                url = "https://www.rockstargames.com/VI",
            ),
            ContentSource(
                name = "Rockstar Games on YouTube",
                description = "Official trailer uploads",
                url = "https://www.youtube.com/rockstargames",
            ),
            ContentSource(
                name = "Take-Two Interactive investor relations",
                description = "Publisher earnings updates and release-window statements",
                url = "https://ir.take2games.com/",
            ),
        )
    }
}
