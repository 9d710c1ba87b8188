/*
 * Classifies timeline entries; each constant carries a readable label string.
 */
package com.selvoto.mobile.domain.model

enum class TimelineEventType(val label: String) {
    OFFICIAL_ANNOUNCEMENT("Official announcement"),
    TRAILER("Trailer"),
    BUSINESS_UPDATE("Publisher update"),
    RELEASE_MILESTONE("Release milestone")
}
