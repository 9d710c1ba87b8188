/*
 * Checks CompanionPolicy's pure functions over the fixed CompanionCatalog entities. search filters
 * entities by query terms and an optional kind, mapMatches decides whether a map id belongs to a
 * layer, and homeFocus picks the home focus from research answers.
 */
package com.selvoto.mobile.domain.model

import app.catalog.CompanionCatalog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CompanionPolicyTest {
    private val entities = CompanionCatalog.entities

    @Test
    fun searchNeedsEveryTermAndHonoursTheKind() {
        // Case, leading and trailing spaces and repeated spaces are all ignored, and "former
        // soldier" matches exactly one entity.
        assertEquals(listOf("jason-duval"), CompanionPolicy.search(entities, "  FORMER   soldier ", null).map { it.id })
        // Every term must match, so the unmatched "astronaut" empties the result even though
        // "former" matches.
        assertTrue(CompanionPolicy.search(entities, "former astronaut", null).isEmpty())
        // An empty query with a kind returns every entity of that kind, so the count must equal
        // the catalog's count for CHARACTER.
        val characters = CompanionPolicy.search(entities, "", EntityKind.CHARACTER)
        assertEquals(entities.count { it.kind == EntityKind.CHARACTER }, characters.size)
        assertTrue(CompanionPolicy.search(entities, "soldier", EntityKind.LOCATION).isEmpty())
    }

    @Test
    fun mapLayersAndFocus() {
        assertTrue(CompanionPolicy.mapMatches("vice-city", MapLayer.CITIES, emptySet()))
        assertFalse(CompanionPolicy.mapMatches("vice-city", MapLayer.NATURE, emptySet()))
        assertTrue(CompanionPolicy.mapMatches("grassrivers", MapLayer.NATURE, emptySet()))
        // SAVED matches only ids in the saved set, here "ambrosia", so "vice-city" is rejected.
        assertFalse(CompanionPolicy.mapMatches("vice-city", MapLayer.SAVED, setOf("ambrosia")))
        assertTrue(CompanionPolicy.mapMatches("anything", MapLayer.ALL, emptySet()))
        // Answers that include MAP_LOCATIONS give "map", and no answers at all give "updates".
        assertEquals("map", CompanionPolicy.homeFocus(ResearchAnswers(null, null, listOf(InstallIntent.MAP_LOCATIONS, InstallIntent.GUIDES))))
        assertEquals("updates", CompanionPolicy.homeFocus(null))
    }
}
