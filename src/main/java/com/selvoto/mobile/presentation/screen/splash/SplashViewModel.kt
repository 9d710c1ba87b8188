/*
 * Picks the first screen after launch from onboarding flags read from OnboardingRepository, and
 * separately asks RemindersRepository to reschedule reminders. A started flag turns later start
 * calls into no-ops. The two coroutines in viewModelScope run independently, so routing does not
 * wait for rescheduling.
 */
package com.selvoto.mobile.presentation.screen.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import repository.OnboardingRepository
import repository.RemindersRepository
import repository.NotificationsRepository as SettingsRepository
import app.remoteconfig.RemoteConfigService

/**
 * The launch gate: on the first [start] it navigates (exactly once) to onboarding, research or main.
 */
class SplashViewModel(
    private val settingsRepository: SettingsRepository,
    private val remindersRepository: RemindersRepository,
    private val onboardingRepository: OnboardingRepository,
    private val remoteConfigService: RemoteConfigService,
) : ViewModel() {
    private val _state = MutableStateFlow(SplashState(true))
    val state: StateFlow<SplashState> = _state.asStateFlow()

    fun start(
        onNavigateToOnboarding: () -> Unit,
        onNavigateToResearch: () -> Unit,
        onNavigateToMain: () -> Unit,
    ) {
        if (started) return
        // The flag is set before anything is launched, so a second call that arrives while the
        // lookups are still suspended is also ignored.
        started = true
        viewModelScope.launch {
            remindersRepository.rescheduleIfGranted()
        }
        viewModelScope.launch {
            // Only the first emission is read; an empty flow or a null value counts as not shown.
            val paywallShown = onboardingRepository.observePaywallShown().firstOrNull() ?: false

            val hasCompletedOnboarding = onboardingRepository.hasCompletedOnboarding.firstOrNull()
            // Onboarding status is checked first, so the paywall flag matters only once onboarding
            // is complete: completed=true with paywallShown=false goes to research, and
            // completed=null goes to onboarding whatever the paywall flag is.
            when {
                hasCompletedOnboarding != true -> {
                    onNavigateToOnboarding()
                }
                !paywallShown -> {
                    onNavigateToResearch()
                }
                else -> {
                    onNavigateToMain()
                }
            }
        }
    }

    private var started: Boolean = false

    companion object
}
