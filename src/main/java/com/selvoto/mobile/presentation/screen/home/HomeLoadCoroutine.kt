/*
 * Runs one home-state loader picked by index. Indices 0 to 4 collect a flow, or a combination of
 * flows, into a HomeStateUpdater carrying the same index, so the call suspends while that flow
 * emits. Any other index makes a single settings call and returns.
 */
package com.selvoto.mobile.presentation.screen.home

import app.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

// The index selects which source of the home state is observed.
class HomeLoadCoroutine(
    private val viewModel: HomeViewModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                viewModel.releaseRepository.countdown().collect(HomeStateUpdater(viewModel, 0))
            }
            1 -> {
                // combine waits until each of the three flows has emitted once, then rebuilds the
                // briefing whenever any of them emits.
                combine(
                    viewModel.newsRepository.newsFlow(),
                    viewModel.onboardingRepository.state,
                    viewModel.remoteConfigService.state,
                ) { news, research, config -> HomeBriefingLoader(4, null).invoke(news, research, config, null) }
                    .collect(HomeStateUpdater(viewModel, 1))
            }
            2 -> {
                viewModel.remindersRepository.observeReminders().collect(HomeStateUpdater(viewModel, 2))
            }
            3 -> {
                (viewModel.settingsRepository as SettingsRepository).widgetHintDismissed.collect(HomeStateUpdater(viewModel, 3))
            }
            4 -> {
                // ResearchInvitationCheck is the combine transform, so this emits a Boolean on
                // every change of either source.
                combine(
                    viewModel.onboardingRepository.state,
                    viewModel.remoteConfigService.state,
                    ResearchInvitationCheck(),
                ).collect(HomeStateUpdater(viewModel, 4))
            }
            else -> {
                (viewModel.settingsRepository as SettingsRepository).markWidgetHintDismissed()
            }
        }
    }
}
