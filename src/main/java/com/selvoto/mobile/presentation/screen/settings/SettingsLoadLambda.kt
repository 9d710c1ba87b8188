/*
 * Links the settings view model's observed flows to SettingsStateCollector. The collector index
 * matches the variant, except that every variant above 2 uses index 3.
 */
package com.selvoto.mobile.presentation.screen.settings

import kotlinx.coroutines.CoroutineScope

// Feeds one of the view model's sources, picked by variant, into its state collector.
internal class SettingsLoadLambda(private val viewModel: SettingsViewModel, private val variant: Int) {
    /**
     * Collection suspends until the flow completes or the coroutine is cancelled.
     */
    suspend fun invoke(scope: CoroutineScope) = when (variant) {
        0 -> viewModel.remindersRepository.observeReminders().collect(SettingsStateCollector(viewModel, 0))
        1 -> viewModel.remoteConfigService.state.collect(SettingsStateCollector(viewModel, 1))
        2 -> viewModel.entitlementRepository.entitlement.collect(SettingsStateCollector(viewModel, 2))
        else -> viewModel.consentManager.privacyOptionsRequirementState().collect(SettingsStateCollector(viewModel, 3))
    }
}
