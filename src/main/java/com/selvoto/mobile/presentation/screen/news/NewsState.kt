package com.selvoto.mobile.presentation.screen.news

import com.selvoto.mobile.domain.model.NewsItem

/**
 * Ads stay off and the position defaults apply until remote config is loaded.
 */
data class NewsState(
    val allItems: List<NewsItem> = emptyList(),
    val filter: PreviewConfig = PreviewConfig.ALL,
    val isLoading: Boolean = true,
    val nativeAdsEnabled: Boolean = false,
    val nativeFirstPosition: Int = 3,
    val nativeRepeatInterval: Int = 8,
    val nativeMaxPerFeed: Int = 2,
)
