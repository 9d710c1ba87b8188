/*
 * Holds one news entry decoded by kotlinx.serialization; body and displayDate fall back to null
 * when the payload leaves them out.
 */
package com.selvoto.mobile.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class NewsItemDto(
    val id: String,
    val type: String,
    val headline: String,
    val summary: String,
    val body: String? = null,
    val source: String,
    val publishedAtEpochMillis: Long,
    val displayDate: String? = null,
    val sourceUrl: String
)
