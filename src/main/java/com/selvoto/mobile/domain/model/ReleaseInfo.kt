/*
 * Holds one release date as epoch milliseconds, with its display text, source and last
 * verification time.
 */
package com.selvoto.mobile.domain.model

data class ReleaseInfo(
    val releaseEpochMillis: Long,
    val dateStatus: ReleaseDateStatus,
    val displayDate: String,
    val source: String,
    val sourceUrl: String,
    val lastVerifiedEpochMillis: Long,
    val exactTimeConfirmed: Boolean,
)
