package com.selvoto.mobile.presentation.screen.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** AnimatedContent body that picks the onboarding page for the current index. */
class OnboardingStepTransition(
    private val bottomInset: Dp,
    private val compact: Boolean,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(page: Int): Unit {
        // Any page other than 0 or 1, including negative or larger values, shows the live map.
        when (page) {
            0 -> ShowHeroIntro(compact, bottomInset)
            1 -> ShowResearchTeamSection(compact, bottomInset)
            else -> ShowLiveMapSection(compact, bottomInset)
        }
    }
}
