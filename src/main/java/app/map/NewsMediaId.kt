/*
 * Picks a media id for a news item, replacing the "duo" id by keywords found in the item's id.
 */
package app.map

import com.selvoto.mobile.domain.model.NewsItem

/**
 * Only the "duo" media id is replaced; any other id is returned unchanged. Checks run in order and
 * the first match wins, so an id holding both "trailer_1" and "date" resolves to "lucia". Matching
 * is case-sensitive, and an id matching nothing keeps "duo".
 */
fun NewsItem.resolveMediaId(): String {
    if (mediaId != "duo") return mediaId
    return when {
        id.contains("leonida") -> "grass"
        id.contains("trailer_1") -> "lucia"
        // Example: an id containing both "delay" and "platform" gets this branch's result, since
        // this check comes first.
        id.contains("date") || id.contains("delay") -> "vice"
        id.contains("platform") -> "jason"
        id.contains("records") || id.contains("views") -> "boobie"
        else -> "duo"
    }
}
