/*
 * Holds one dated timeline entry: its type, title, summary, source link, and reached/next flags
 * that both default to false.
 */
package com.selvoto.mobile.domain.model

data class TimelineEvent(
    val id: String,
    val type: TimelineEventType,
    val title: String,
    val dateEpochMillis: Long,
    val displayDate: String,
    val summary: String,
    val sourceName: String,
    val sourceUrl: String,
    val isReached: Boolean = false,
    val isNext: Boolean = false
)
