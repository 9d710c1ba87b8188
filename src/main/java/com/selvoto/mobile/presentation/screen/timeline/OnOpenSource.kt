/*
 * A timeline event asking to open the source of the event with eventId.
 */
package com.selvoto.mobile.presentation.screen.timeline

data class OnOpenSource(val eventId: String) : TimelineSection
