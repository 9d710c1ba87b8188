/*
 * Declares the event that carries the play timing the user picked.
 */
package com.selvoto.mobile.presentation.screen.research

import com.selvoto.mobile.domain.model.PlayTiming

public data class OnSelectTiming(public val timing: PlayTiming) : ResearchEvent
