/*
 * Connects one article's detail screen to its navigation context. It takes a view model from Koin,
 * starts loading the given id, and runs the view model's leave handling when this component's
 * lifecycle is destroyed. Back events go to the supplied callback, and every other event is passed
 * to the view model.
 */
package com.selvoto.mobile.presentation.screen.newsdetail

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DefaultNewsDetailComponent(
    componentContext: ComponentContext,
    newsId: String,
    private val onBack: () -> Unit
) : NewsDetailComponent, ComponentContext by componentContext, KoinComponent {

    private val viewModel: NewsDetailViewModel = get()

    override val state: StateFlow<NewsDetailState>

    init {
        viewModel.load(newsId)

        // If the context is already destroyed, leave handling runs right away instead of waiting
        // for an onDestroy callback.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            viewModel.onLeaveDetail()
        } else {
            lifecycle.subscribe(
                object : Lifecycle.Callbacks {
                    override fun onDestroy() {
                        viewModel.onLeaveDetail()
                    }
                }
            )
        }

        this.state = viewModel.state
    }

    override fun onEvent(event: NewsDetailEvent) {
        when (event) {
            NewsDetailEvent.Back -> onBack()
            else -> viewModel.onEvent(event)
        }
    }
}
