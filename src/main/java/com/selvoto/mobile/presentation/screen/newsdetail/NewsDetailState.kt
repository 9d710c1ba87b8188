/*
 * Detail screen state, which starts out loading with no item.
 */
package com.selvoto.mobile.presentation.screen.newsdetail

import com.selvoto.mobile.domain.model.NewsItem

data class NewsDetailState(
    val item: NewsItem? = null,
    val isLoading: Boolean = true
)
