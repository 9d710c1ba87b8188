package com.selvoto.mobile.presentation.screen.splash

import kotlinx.coroutines.flow.StateFlow

/**
 * The splash screen: exposes its state and, once started, routes to onboarding, research or main.
 */
interface SplashComponent {
    val state: StateFlow<SplashState>

    /**
     * Triggers routing to one of the three destinations.
     */
    fun start()
}
