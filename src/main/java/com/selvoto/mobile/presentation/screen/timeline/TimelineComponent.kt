/*
 * Screen contract: observable TimelineState plus one entry point for TimelineSection events.
 */
package com.selvoto.mobile.presentation.screen.timeline

import kotlinx.coroutines.flow.StateFlow

interface TimelineComponent {
    val state: StateFlow<TimelineState>
    fun onEvent(event: TimelineSection)
}
