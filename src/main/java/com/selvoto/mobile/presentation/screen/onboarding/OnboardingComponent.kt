/*
 * Defines what the onboarding UI uses: it reads a state flow and sends events back.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import kotlinx.coroutines.flow.StateFlow

interface OnboardingComponent {
    val state: StateFlow<OnboardingState>
    fun onEvent(event: OnboardingEvent)
}
