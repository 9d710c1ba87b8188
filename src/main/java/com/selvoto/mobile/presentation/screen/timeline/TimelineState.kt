/*
 * Holds the timeline screen's events, in an ArrayList.
 */
package com.selvoto.mobile.presentation.screen.timeline

import com.selvoto.mobile.domain.model.TimelineEvent

data class TimelineState(
    val events: ArrayList<TimelineEvent>,
)
