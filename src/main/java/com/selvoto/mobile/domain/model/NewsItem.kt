package com.selvoto.mobile.domain.model

/**
 * publishedAtEpochMillis is the numeric timestamp; displayDate is display text only and not parsed
 * here.
 */
data class NewsItem(
    val id: String,
    val type: NewsType,
    val headline: String,
    val summary: String,
    val body: String,
    val source: String,
    val publishedAtEpochMillis: Long,
    /** Human-readable date stamp. */
    val displayDate: String,
    val sourceUrl: String,
    val isBookmarked: Boolean = false,
    /** True when the item ships in the bundled offline baseline. */
    val isBundled: Boolean = false,
    /** Date of the most recent verification of this item. Null = never verified. */
    val lastVerifiedDate: String? = null,
    /** The media theme id of this item; defaults to "duo". */
    val mediaId: String = "duo",
)
