/*
 * Holds the news feed items, filter, loading flag and native ad placement settings that
 * NewsViewModel replaces through copy.
 */
package com.selvoto.mobile.presentation.screen.news

import com.selvoto.mobile.domain.model.NewsItem

data class NewsState(
    val allItems: List<NewsItem> = emptyList(),
    val filter: PreviewConfig = PreviewConfig.ALL,
    val isLoading: Boolean = true,
    val nativeAdsEnabled: Boolean = false,
    val firstAdPosition: Int = 3,
    val adRepeatInterval: Int = 8,
    val maxAdsPerFeed: Int = 2,
) {
    /**
     * Returns allItems as it is, with the filter not applied.
     */
    val items: List<NewsItem> get() = allItems
}

typealias NewsScreenState = NewsState
