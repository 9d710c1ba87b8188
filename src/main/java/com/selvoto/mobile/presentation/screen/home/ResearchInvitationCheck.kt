package com.selvoto.mobile.presentation.screen.home

import app.remoteconfig.ResearchUiState
import com.selvoto.mobile.domain.model.ResearchOnboardingState

// The invitation shows only when enabled remotely, after the legacy onboarding,
// and while the current invitation is neither completed nor dismissed.
class ResearchInvitationCheck : suspend (ResearchOnboardingState, ResearchUiState) -> Boolean {
    override suspend fun invoke(research: ResearchOnboardingState, config: ResearchUiState): Boolean {
        val enabled = config.researchOnboardingEnabled
        val invitationId = config.onboardingVersion
        // Both checks use the same invitationId, so a new id makes an earlier completion or
        // dismissal no longer count. When the flag is off, && stops before the research state is
        // queried.
        return enabled &&
            research.legacyOnboardingCompleted &&
            !research.isCompleted(invitationId) &&
            !research.isDismissed(invitationId)
    }
}
