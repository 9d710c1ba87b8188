package com.selvoto.mobile.presentation.screen.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/** Content shown inside the onboarding AnimatedVisibility block. */
class OnboardingContentLambda(
    private val component: OnboardingComponent,
) {
    /**
     * This extension only runs inside an AnimatedVisibilityScope receiver.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke(): Unit {
        // Every tap sends OnFinish; no page or preset state is read here.
        SkipPage(onSkip = { component.onEvent(OnFinish) })
    }
}
