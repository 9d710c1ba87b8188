/*
 * One statement paired with its evidence level and a source link.
 */
package com.selvoto.mobile.domain.model

data class EvidenceFact(
    val id: String,
    val text: String,
    val level: EvidenceLevel,
    val sourceUrl: String,
)
