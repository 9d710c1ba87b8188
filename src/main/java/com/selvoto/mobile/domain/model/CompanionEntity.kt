/*
 * Describes one entity with its kind, facts and source URL; unknowns and related ids default to
 * empty lists.
 */
package com.selvoto.mobile.domain.model

data class CompanionEntity(
    val id: String,
    val name: String,
    val kind: EntityKind,
    val category: String,
    val summary: String,
    val mediaId: String,
    val facts: List<EvidenceFact>,
    val unknowns: List<String> = emptyList(),
    val relatedIds: List<String> = emptyList(),
    val sourceUrl: String,
    val checkedAt: String = "2026-09-06",
)
