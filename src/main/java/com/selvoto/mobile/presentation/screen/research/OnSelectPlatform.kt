/*
 * Declares the event that carries the platform the user picked.
 */
package com.selvoto.mobile.presentation.screen.research

import com.selvoto.mobile.domain.model.PlayPlatform

public data class OnSelectPlatform(public val platform: PlayPlatform) : ResearchEvent
