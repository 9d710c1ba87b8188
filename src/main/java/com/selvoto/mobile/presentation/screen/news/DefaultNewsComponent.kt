package com.selvoto.mobile.presentation.screen.news

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * DefaultNewsComponent: wraps a Decompose ComponentContext and delegates to NewsViewModel.
 *
 * The onOpenDetail callback is called when a news item is clicked.
 */
class DefaultNewsComponent(
    componentContext: ComponentContext,
    private val onOpenDetail: (feedKey: String) -> Unit,
) : NewsComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * This is resolved from Koin, and reading state at construction forces the resolution
     * immediately.
     */
    private val viewModel by inject<NewsViewModel>()

    override val state: StateFlow<NewsState> = viewModel.state

    /**
     * Clicks go to onOpenDetail and never reach the view model. Every other event is forwarded.
     */
    override fun onEvent(event: NewsFeedMarker) {
        when (event) {
            is OnItemClicked -> onOpenDetail(event.newsId)
            else -> viewModel.onEvent(event)
        }
    }
}
