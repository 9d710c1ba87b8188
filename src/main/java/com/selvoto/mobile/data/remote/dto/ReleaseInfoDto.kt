/*
 * Carries release date details decoded by kotlinx.serialization; no field has a default, so a
 * payload missing any of them fails to decode.
 */
package com.selvoto.mobile.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReleaseInfoDto(
    val releaseDate: String,
    val dateStatus: String,
    val displayDate: String,
    val source: String,
    val sourceUrl: String,
    val exactTimeConfirmed: Boolean,
    val lastVerifiedEpochMillis: Long
)
