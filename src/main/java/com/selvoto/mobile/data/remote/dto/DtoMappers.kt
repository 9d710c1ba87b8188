/*
 * Maps network DTOs to domain models, filling missing fields and parsing enum names and dates.
 * Enum names are uppercased with Locale.ROOT, so "leak" is looked up as "LEAK" on any device
 * locale, and valueOf throws IllegalArgumentException when no constant matches. releaseDate goes
 * through LocalDate.parse, which throws on text that is not an ISO date; noon UTC falls on the
 * same calendar day in every offset from -12:00 to +11:59.
 */
package com.selvoto.mobile.data.remote.dto

import com.selvoto.mobile.domain.model.NewsItem
import com.selvoto.mobile.domain.model.NewsType
import com.selvoto.mobile.domain.model.ReleaseDateStatus
import com.selvoto.mobile.domain.model.ReleaseInfo
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Locale.US fixes English month names, and withZone lets the formatter print an Instant, which has
 * no date fields of its own.
 */
private val displayFormat = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US).withZone(ZoneOffset.UTC)

/**
 * An unknown type throws. A missing body reads as the summary and a missing displayDate is the
 * publication day, e.g. "November 6, 2025".
 */
fun NewsItemDto.toDomain(): NewsItem = NewsItem(
    id = id,
    type = NewsType.valueOf(type.uppercase(Locale.ROOT)),
    headline = headline,
    summary = summary,
    body = body ?: summary,
    source = source,
    publishedAtEpochMillis = publishedAtEpochMillis,
    displayDate = displayDate ?: displayFormat.format(Instant.ofEpochMilli(publishedAtEpochMillis)),
    sourceUrl = sourceUrl,
)

/** releaseDate is an ISO date ("2026-11-19") and becomes noon UTC of that day, as in the bundled timeline. */
fun ReleaseInfoDto.toDomain(): ReleaseInfo = ReleaseInfo(
    releaseEpochMillis = LocalDate.parse(releaseDate).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli(),
    dateStatus = ReleaseDateStatus.valueOf(dateStatus.uppercase(Locale.ROOT)),
    displayDate = displayDate,
    source = source,
    sourceUrl = sourceUrl,
    lastVerifiedEpochMillis = lastVerifiedEpochMillis,
    exactTimeConfirmed = exactTimeConfirmed,
)
