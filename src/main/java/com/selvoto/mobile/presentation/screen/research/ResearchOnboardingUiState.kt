package com.selvoto.mobile.presentation.screen.research

import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.PlayTiming
import com.selvoto.mobile.domain.model.ResearchStep

/**
 * Research onboarding state. [step] starts at [ResearchStep.PLAY_PLAN]; [platform] and [timing]
 * start as null and [intents] starts empty.
 */
data class ResearchOnboardingUiState(
    val step: ResearchStep = ResearchStep.PLAY_PLAN,
    val platform: PlayPlatform? = null,
    val timing: PlayTiming? = null,
    val intents: List<InstallIntent> = emptyList(),
)
