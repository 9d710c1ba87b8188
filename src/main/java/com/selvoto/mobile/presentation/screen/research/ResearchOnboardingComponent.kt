/*
 * Contract for the research onboarding screen: observable UI state plus a single entry point for
 * events.
 */
package com.selvoto.mobile.presentation.screen.research

import kotlinx.coroutines.flow.StateFlow

interface ResearchOnboardingComponent {
    val state: StateFlow<ResearchOnboardingUiState>
    fun onEvent(event: ResearchEvent)
}
