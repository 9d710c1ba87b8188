/*
 * Exposes TimelineViewModel's state and event handling as a Decompose TimelineComponent,
 * delegating ComponentContext to the given context.
 */
package com.selvoto.mobile.presentation.screen.timeline

import com.arkivanov.decompose.ComponentContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultTimelineComponent(
    componentContext: ComponentContext,
) : TimelineComponent,
    ComponentContext by componentContext, KoinComponent {

    /**
     * Koin resolves this on first access, which happens during construction because state reads
     * it.
     */
    private val viewModel: TimelineViewModel by inject()

    override val state = viewModel.state

    override fun onEvent(event: TimelineSection) = viewModel.onEvent(event)
}
