/*
 * Wraps a NewsItem with a reason string and a trust label.
 */
package com.selvoto.mobile.domain.model

data class BriefingArticle(
    val news: NewsItem,
    val reason: String,
    val trustLabel: String,
)
