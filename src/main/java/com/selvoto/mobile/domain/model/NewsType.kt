/*
 * Kinds a NewsItem can be tagged with through its type field.
 */
package com.selvoto.mobile.domain.model

enum class NewsType {
    OFFICIAL, REPORT, ANALYSIS, RUMOR, TRAILER
}
