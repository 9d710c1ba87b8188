/*
 * Event the research screen sends carrying one install intent to toggle.
 */
package com.selvoto.mobile.presentation.screen.research

import com.selvoto.mobile.domain.model.InstallIntent

data class OnToggleIntent(val intent: InstallIntent) : ResearchEvent
