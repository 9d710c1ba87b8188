/*
 * Decompose splash component that forwards its state and start call to a Koin-provided
 * SplashViewModel, passing the three navigation callbacks through unchanged.
 */
package com.selvoto.mobile.presentation.screen.splash

import com.arkivanov.decompose.ComponentContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultSplashComponent(
    componentContext: ComponentContext,
    private val onNavigateToOnboarding: () -> Unit,
    private val onNavigateToResearch: () -> Unit,
    private val onNavigateToMain: () -> Unit,
) : SplashComponent,
    ComponentContext by componentContext,
    KoinComponent {
    private val viewModel: SplashViewModel by inject()

    /**
     * Reading viewModel here resolves the lazy inject during construction, so Koin must be able to
     * supply SplashViewModel before this component is built.
     */
    override val state = viewModel.state

    override fun start() {
        viewModel.start(
            onNavigateToOnboarding = onNavigateToOnboarding,
            onNavigateToResearch = onNavigateToResearch,
            onNavigateToMain = onNavigateToMain,
        )
    }
}
