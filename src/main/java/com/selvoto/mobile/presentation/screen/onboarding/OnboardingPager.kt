package com.selvoto.mobile.presentation.screen.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class OnboardingPager(
    private val component: OnboardingComponent,
    private val state: State<OnboardingState>,
) {
    @Composable
    fun PagerScope.OnboardingPage(page: Int) {
        // Any page other than 0 or 1 renders the reminder page, matching the view model's clamp to
        // 0..2. The official-info page takes only the event callback.
        when (page) {
            0 -> OnboardingCountdownPage(
                state = state.value,
                onEvent = component::onEvent
            )

            1 -> OfficialInfoPageWithCallback(
                onEvent = component::onEvent
            )

            else -> ReminderPage(
                state = state.value,
                onEvent = component::onEvent
            )
        }
    }
}
