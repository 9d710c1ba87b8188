/*
 * Interest options a user can pick, each pairing a stable string id with an emoji display label;
 * stored ids map back to options through the lookup below.
 */
package com.selvoto.mobile.domain.model

enum class InstallIntent(val id: String, val label: String) {
    NEWS_UPDATES("news_updates", "📰 News and release updates"),
    MAP_LOCATIONS("map_locations", "🗺️ Map and locations"),
    GUIDES("guides", "📖 Guides"),
    CHEATS_CODES_SECRETS("cheats_codes_secrets", "🎯 Cheats, codes and secrets"),
    CHARACTERS_VEHICLES_LOCATIONS_DATABASE("characters_vehicles_locations_database", "🚗 Characters, vehicles and locations database"),
    MISSIONS_COLLECTIBLES_PROGRESS("missions_collectibles_progress", "✅ Missions, collectibles and progress tracking"),
    EDITIONS_PLATFORMS_LAUNCH("editions_platforms_launch", "🎮 Editions, platforms and launch preparation"),
    MINI_GAME_3D_GETAWAY("mini_game_3d_getaway", "🕹️ Play a 3D getaway mini-game"),
    DOWNLOAD_OR_PLAY_GTA_VI("download_or_play_gta_vi", "⬇️ Download or play GTA VI"),
    OTHER("other", "✍️ Something else");

    companion object {
        /**
         * Scans entries in declaration order and returns the first id match, or null when no
         * option has that id, so callers must handle unknown ids.
         */
        fun fromId(id: String): InstallIntent? = entries.firstOrNull { it.id == id }
    }
}
