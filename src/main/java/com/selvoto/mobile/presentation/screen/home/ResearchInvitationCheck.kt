package com.selvoto.mobile.presentation.screen.home

import com.selvoto.mobile.core.remoteconfig.RemoteConfigSnapshot
import com.selvoto.mobile.domain.model.ResearchOnboardingState

// The invitation shows only when enabled remotely, after the legacy onboarding,
// and while the current invitation is neither completed nor dismissed.
class ResearchInvitationCheck : suspend (ResearchOnboardingState, RemoteConfigSnapshot) -> Boolean {
    override suspend fun invoke(research: ResearchOnboardingState, config: RemoteConfigSnapshot): Boolean {
        val enabled = config.researchInvitationEnabled
        val invitationId = config.researchInvitationId
        // Both checks use the same invitationId, so a new id makes an earlier completion or
        // dismissal no longer count. When the flag is off, && stops before the research state is
        // queried.
        return enabled &&
            research.legacyOnboardingCompleted &&
            !research.isCompleted(invitationId) &&
            !research.isDismissed(invitationId)
    }
}
