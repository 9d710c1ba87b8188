package com.selvoto.mobile.presentation.screen.onboarding

import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies launched by [OnboardingViewModel]: kind 0 collects the release
 * repository's flow into the state, any other kind finishes the onboarding.
 */
class OnboardingCompletionJob(
    private val kind: Int,
    private val viewModel: OnboardingViewModel,
) {
    suspend fun run(): Unit {
        when (kind) {
            // This branch only returns when the flow completes or the coroutine is cancelled.
            0 ->
                viewModel.releaseRepository.countdown().collect { countdown ->
                    viewModel._state.update { it.copy(countdown = countdown) }
                }
            else -> {
                // The completed flag is saved and analytics flushed before onFinished, which may
                // be null.
                viewModel.settingsRepository.setOnboardingComplete()
                viewModel.analyticsService.flush()
                viewModel.onFinished?.invoke()
            }
        }
    }
}
