/*
 * The screen's contract: an observable detail state and one entry point for events.
 */
package com.selvoto.mobile.presentation.screen.newsdetail

import kotlinx.coroutines.flow.StateFlow

interface NewsDetailComponent {
    val state: StateFlow<NewsDetailState>
    fun onEvent(event: NewsDetailEvent)
}
