/*
 * Routes home-screen events: the four navigation events go to callbacks supplied by the parent,
 * and every other event is forwarded to a HomeViewModel resolved through Koin. State is passed
 * straight through from the view model's StateFlow, so the screen observes view-model state while
 * navigation stays with the parent.
 */
package com.selvoto.mobile.presentation.screen.home

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultHomeComponent(
    componentContext: ComponentContext,
    private val onOpenShareSheet: () -> Unit,
    private val onOpenRemindersSheet: () -> Unit,
    private val onOpenTimelineTab: () -> Unit,
    private val onOpenNewsDetail: (String) -> Unit,
    private val onOpenResearch: () -> Unit = {},
) : HomeComponent,
    ComponentContext by componentContext,
    KoinComponent {
    // Koin's inject is lazy, but the state initializer below reads it, so the view model is
    // resolved while this component is being constructed.
    private val viewModel: HomeViewModel by inject()

    override val state: StateFlow<HomeState> = viewModel.state

    override fun onEvent(event: HomeEvents) {
        when (event) {
            HomeEvents.ShareSheetClicked -> onOpenShareSheet()
            HomeEvents.RemindersClicked -> onOpenRemindersSheet()
            HomeEvents.TimelineTabClicked -> onOpenTimelineTab()
            // onOpenResearch defaults to a no-op, so ResearchClicked does nothing unless the
            // parent supplies a callback.
            HomeEvents.ResearchClicked -> onOpenResearch()
            else -> viewModel.onEvent(event)
        }
    }
}
