/*
 * Declares the root navigation contract: an observable stack of Child entries and a request to
 * show a paywall for a given placement. Most children wrap the component that drives their screen.
 * Intro and Preview carry only callbacks, so those screens report their actions through lambdas
 * and have no component of their own.
 */
package com.selvoto.mobile.core.navigation

import analytics.events.PaywallPlacement
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.selvoto.mobile.presentation.screen.main.MainComponent
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailComponent
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingComponent
import com.selvoto.mobile.presentation.screen.paywall.PaywallComponent
import com.selvoto.mobile.presentation.screen.research.ResearchOnboardingComponent
import com.selvoto.mobile.presentation.screen.splash.SplashComponent

interface RootComponent {
    /**
     * Observers read the active child and the back stack from this Value. The star projection
     * hides the configuration type from callers.
     */
    val childStack: Value<ChildStack<*, Child>>

    fun openPaywall(placement: PaywallPlacement)

    sealed class Child {
        data class Research(val component: ResearchOnboardingComponent) : Child()
        data class Preview(val onContinue: () -> Unit, val onEdit: () -> Unit) : Child()
        data class Paywall(val component: PaywallComponent) : Child()
        data class Intro(val onContinue: () -> Unit) : Child()
        data class Splash(val component: SplashComponent) : Child()
        data class Onboarding(val component: OnboardingComponent) : Child()
        data class NewsDetail(val component: NewsDetailComponent) : Child()
        data class Main(val component: MainComponent) : Child()
    }
}
