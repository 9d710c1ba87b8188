package com.selvoto.mobile.presentation.screen.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

/** AnimatedContent body that picks the onboarding page for the current index. */
class OnboardingStepTransition(
    private val scale: Float,
    private val compact: Boolean,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(page: Int): Unit {
        // Any page other than 0 or 1, including negative or larger values, shows RemindersPage.
        when (page) {
            0 -> WelcomePage(compact, scale)
            1 -> FeaturesPage(compact, scale)
            else -> RemindersPage(compact, scale)
        }
    }
}
