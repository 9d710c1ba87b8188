/*
 * Stateless rules that turn research answers and a platform choice into display labels, and filter
 * entities by a text query, a kind or a map layer.
 */
package com.selvoto.mobile.domain.model

object CompanionPolicy {
    /**
     * A null answers object, or any intent not listed here, falls back to "updates".
     */
    fun homeFocus(answers: ResearchAnswers?): String = when (answers?.primaryIntent) {
        InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE -> "characters"
        InstallIntent.MAP_LOCATIONS -> "map"
        InstallIntent.EDITIONS_PLATFORMS_LAUNCH,
        InstallIntent.DOWNLOAD_OR_PLAY_GTA_VI,
        -> "platforms"
        else -> "updates"
    }

    fun platformLabel(platform: PlayPlatform?): String = when (platform) {
        PlayPlatform.PS5 -> "PlayStation 5"
        PlayPlatform.XBOX_SERIES_X_S -> "Xbox Series X|S"
        PlayPlatform.WAITING_FOR_PC -> "PC watch"
        PlayPlatform.FOLLOW_ONLY -> "GTA VI follower"
        PlayPlatform.UNDECIDED -> "Platform explorer"
        null -> "Your companion"
    }

    fun search(entities: List<CompanionEntity>, query: String, kind: EntityKind?): List<CompanionEntity> {
        // Repeated spaces give empty pieces that the blank filter drops; an empty query leaves no
        // terms, so every entity of the requested kind matches.
        val terms = query.trim().lowercase().split(" ").filter { it.isNotBlank() }
        return entities.filter { entity ->
            (kind == null || entity.kind == kind) &&
                terms.all { term -> "${entity.name} ${entity.category} ${entity.summary}".lowercase().contains(term) }
        }
    }

    /**
     * CITIES and NATURE test fixed id sets, while SAVED tests the caller's saved set.
     */
    fun mapMatches(id: String, layer: MapLayer, saved: Set<String>): Boolean = when (layer) {
        MapLayer.ALL -> true
        MapLayer.CITIES -> id in setOf("vice-city", "port-gellhorn", "ambrosia")
        MapLayer.NATURE -> id in setOf("leonida-keys", "grassrivers", "mount-kalaga")
        MapLayer.SAVED -> id in saved
    }
}
