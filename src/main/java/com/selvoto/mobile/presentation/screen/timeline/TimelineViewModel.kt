/*
 * Holds the timeline screen state and turns TimelineSection events into side effects: OnOpenSource
 * looks up the event by id in the current state and opens its sourceUrl through BrowserGateway.
 */
package com.selvoto.mobile.presentation.screen.timeline

import app.platform2.BrowserGateway
import com.selvoto.mobile.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.ReleaseRepository
import snackbar.SnackbarManager

class TimelineViewModel(
    private val releaseRepository: ReleaseRepository,
    private val urlOpener: BrowserGateway,
    snackbarManager: SnackbarManager,
) : BaseViewModel(snackbarManager) {

    /**
     * Events are read once at construction.
     */
    private val _state = MutableStateFlow(
        TimelineState(
            ArrayList(releaseRepository.timeline()),
        ),
    )
    /**
     * Read-only view, so only this class can replace the state value.
     */
    val state: StateFlow<TimelineState> = _state.asStateFlow()

    /**
     * If several events share an id, firstOrNull opens the first one in list order.
     */
    fun onEvent(event: TimelineSection) {
        // An id matching no event does nothing.
        when (event) {
            is OnOpenSource -> _state.value.events
                .firstOrNull { it.id == event.eventId }
                ?.let { urlOpener.openUrl(it.sourceUrl) }
        }
    }
}
