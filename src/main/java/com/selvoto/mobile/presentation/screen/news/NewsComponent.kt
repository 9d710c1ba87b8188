package com.selvoto.mobile.presentation.screen.news

import kotlinx.coroutines.flow.StateFlow

/**
 * NewsComponent: Decompose contract for the news feed.
 * Provides state StateFlow<NewsState> and onEvent.
 */
interface NewsComponent {
    val state: StateFlow<NewsState>
    /**
     * All input arrives here, and state is read-only to callers.
     */
    fun onEvent(event: NewsFeedMarker)
}
