/*
 * Runs the app's top-level navigation as a Decompose stack that starts at Splash and leads users
 * through the intro, preview, research, paywall, main and news detail screens. Each Config is
 * turned into a child by createChild, and each child gets callbacks that point back into this
 * class, so screens change the stack only through those callbacks. Most transitions replace the
 * whole stack. News detail and paywalls opened from Main are pushed instead, and later popped.
 * Completion flags are written to journeySettings and the settings repository before navigating,
 * and resumeAfterJourney reads the journey flag to choose between Main and the intro.
 */
package com.selvoto.mobile.core.navigation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.selvoto.mobile.domain.model.ResearchOnboardingState
import com.selvoto.mobile.domain.model.ResearchSource
import com.selvoto.mobile.presentation.screen.main.DefaultMainComponent
import com.selvoto.mobile.presentation.screen.newsdetail.DefaultNewsDetailComponent
import com.selvoto.mobile.presentation.screen.onboarding.DefaultOnboardingComponent
import com.selvoto.mobile.presentation.screen.paywall.DefaultPaywallComponent
import com.selvoto.mobile.presentation.screen.research.DefaultResearchOnboardingComponent
import com.selvoto.mobile.presentation.screen.splash.DefaultSplashComponent
import app.companion.OnboardingRepositoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import analytics.events.PaywallPlacement
import app.settings.SettingsRepository
import app.remoteconfig.RemoteConfigService
import repository.EntitlementRepository
import repository.OnboardingRepository
import preferences.JourneySettings

/**
 * Default RootComponent implementation using the given ComponentContext and DI.
 */
class DefaultRootComponent(
    componentContext: ComponentContext,
) : RootComponent,
    ComponentContext by componentContext,
    KoinComponent {

    /**
     * Koin's inject is lazy, so each dependency is resolved only when a navigation callback first
     * reads it.
     */
    private val remoteConfigService: RemoteConfigService by inject()
    private val entitlementRepository: EntitlementRepository by inject()
    private val onboardingRepository: OnboardingRepository by inject()
    private val preferencesDataSource: SettingsRepository by inject()
    // Storage for the `journey_design04_completed` flag.
    private val journeySettings: JourneySettings by inject()

    /**
     * This is the single command channel for the stack, and every navigation method below sends
     * its change through it.
     */
    private val navigation = StackNavigation<Config>()

    /**
     * With serializer set to null the stack is not saved, so restored state starts again at
     * Splash; handleBackButton lets system back pop the top child while more than one entry
     * exists.
     */
    override val childStack: Value<ChildStack<Config, RootComponent.Child>> =
        childStack(
            source = navigation,
            serializer = null,
            initialConfiguration = Config.Splash,
            handleBackButton = true,
            childFactory = ::createChild,
        )

    /**
     * The when is used as a return expression with no else branch, so every Config needs its own
     * branch here.
     */
    private fun createChild(config: Config, ctx: ComponentContext): RootComponent.Child {
        return when (config) {
            // Intro and Preview are built from callbacks alone and receive no component context.
            Config.IntroConfig -> RootComponent.Child.Intro(::finishVisualOnboarding)
            Config.PreviewConfig -> RootComponent.Child.Preview(
                ::finishPersonalizedPreview,
                ::startFreshInstallResearch,
            )
            Config.Splash -> RootComponent.Child.Splash(
                component = DefaultSplashComponent(
                    ctx,
                    ::resetToIntro,
                    ::restartIntro,
                    ::resumeAfterJourney,
                ),
            )
            Config.Onboarding -> RootComponent.Child.Onboarding(
                component = DefaultOnboardingComponent(
                    componentContext = ctx,
                    onOnboardingComplete = ::navigateToMain,
                ),
            )
            // ReminderPrompt reuses the onboarding screen with the reminder step turned on, and
            // finishing it also replaces the stack with Main.
            Config.ReminderPrompt -> RootComponent.Child.Onboarding(
                component = DefaultOnboardingComponent(
                    componentContext = ctx,
                    onOnboardingComplete = ::navigateToMainAgain,
                    showReminderStep = true,
                ),
            )
            is Config.ResearchDestination -> RootComponent.Child.Research(
                component = DefaultResearchOnboardingComponent(
                    componentContext = ctx,
                    source = config.source,
                    onContinue = { onResearchFinished(config.source) },
                ),
            )
            is Config.PaywallDestination -> RootComponent.Child.Paywall(
                component = DefaultPaywallComponent(
                    componentContext = ctx,
                    placement = config.placement,
                    onFinished = { onPaywallFinished(config.placement) },
                ),
            )
            // Main's research entry is wired to onResearchDismissed, so it clears the journey flag
            // and restarts the intro.
            Config.Main -> RootComponent.Child.Main(
                component = DefaultMainComponent(
                    componentContext = ctx,
                    onOpenNews = ::pushNewsDetail,
                    onOpenResearch = ::onResearchDismissed,
                    onOpenPaywall = ::openPaywall,
                ),
            )
            is Config.NewsDetail -> RootComponent.Child.NewsDetail(
                component = DefaultNewsDetailComponent(
                    componentContext = ctx,
                    newsId = config.newsId,
                    onBack = ::popBack,
                ),
            )
        }
    }

    /**
     * The onboarding placement moves forward by replacing the stack with Main; any other placement
     * pops, returning to whatever screen lies underneath.
     */
    internal fun onPaywallFinished(placement: PaywallPlacement) = when (placement) {
        PaywallPlacement.ONBOARDING -> continueToReminderRoute()
        else -> navigation.pop()
    }

    /**
     * Research started this way is later routed by onResearchFinished to Preview.
     */
    fun startFreshInstallResearch() = navigation.replaceAll(Config.ResearchDestination(ResearchSource.FRESH_INSTALL))

    fun resetToIntro() = navigation.replaceAll(Config.IntroConfig)

    fun restartIntro() = navigation.replaceAll(Config.IntroConfig)

    /** Users who already finished the visual onboarding go straight to Main. */
    fun resumeAfterJourney() = navigation.replaceAll(
        if (journeySettings.getBoolean("journey_design04_completed", false)) Config.Main else Config.IntroConfig,
    )

    fun navigateToMain() = navigation.replaceAll(Config.Main)

    fun navigateToMainAgain() = navigation.replaceAll(Config.Main)

    /**
     * Pushing keeps Main below the detail screen, so popBack returns to it.
     */
    fun pushNewsDetail(newsId: String) = navigation.push(Config.NewsDetail(newsId))

    fun popBack() = navigation.pop()

    /** Restarts the visual onboarding journey; the source is not used. */
    fun onResearchDismissed(source: ResearchSource) {
        // The flag is cleared before navigating, so a later resumeAfterJourney at startup also
        // lands on the intro.
        journeySettings.setBoolean("journey_design04_completed", false)
        navigation.replaceAll(Config.IntroConfig)
    }

    fun openPaywallFromPlacement(placement: PaywallPlacement) = openPaywall(placement)

    private fun continueToReminderRoute() {
        navigation.replaceAll(Config.Main)
    }

    /**
     * For example, a non-Pro user with onboardingVersion v2 gets v2 stored as the presented
     * version, and the stack becomes only the onboarding paywall; a Pro user goes straight to
     * Main.
     */
    private fun finishPersonalizedPreview() {
        journeySettings.setBoolean("journey_design04_completed", true)
        // Completion is recorded in two places: journeySettings and the settings repository's own
        // settings.
        preferencesDataSource.settings.setBoolean("onboarding_completed", true)
        // Non-Pro users see the onboarding paywall before Main.
        if (!entitlementRepository.entitlement.value.effectiveIsPro) {
            val version = remoteConfigService.state.value.onboardingVersion
            preferencesDataSource.settings.setString(
                "onboarding_paywall_presented_version",
                version,
            )
            navigation.replaceAll(Config.PaywallDestination(PaywallPlacement.ONBOARDING))
            return
        }

        navigation.replaceAll(Config.Main)
    }

    /**
     * Unlike finishPersonalizedPreview, this path sends every user to the onboarding paywall
     * without checking entitlement.
     */
    private fun finishVisualOnboarding() {
        val version = remoteConfigService.state.value.onboardingVersion

        journeySettings.setBoolean("journey_design04_completed", true)
        onboardingRepository.markCompleted(version)
        // Mark onboarding as completed in the repository and publish its refreshed state.
        val repository = onboardingRepository as OnboardingRepositoryImpl
        repository.settings.setBoolean("onboarding_completed", true)
        // The state is reloaded after the flag is written, so anything observing repository.state
        // receives the completed value.
        val state: ResearchOnboardingState = repository.loadState()
        repository.state.value = state
        preferencesDataSource.settings.setBoolean("onboarding_completed", true)
        preferencesDataSource.settings.setString("onboarding_paywall_presented_version", version)
        navigation.replaceAll(Config.PaywallDestination(PaywallPlacement.ONBOARDING))
    }

    /**
     * Pushes the paywall for the given placement on top of the current stack.
     */
    override fun openPaywall(placement: PaywallPlacement) {
        navigation.push(Config.PaywallDestination(placement))
    }

    /**
     * Returns true only when remote config enables the paywall, the user is not Pro and the stored
     * presented version differs from the current one. For example, a stored v1 against a remote v2
     * yields true, while equal versions yield false.
     */
    private fun shouldShowOnboardingPaywall(): Boolean {
        val remote = remoteConfigService.state.value
        val version = remote.onboardingVersion
        val entitlement = entitlementRepository.entitlement.value
        val presentedVersion = preferencesDataSource.settings.getString("onboarding_paywall_presented_version")
        return remote.onboardingPaywallEnabled && !entitlement.effectiveIsPro && presentedVersion != version
    }

    /**
     * FRESH_INSTALL moves forward to Preview by replacing the stack, while the other two sources
     * pop the research screen off the stack.
     */
    internal fun onResearchFinished(source: ResearchSource) = when (source) {
        ResearchSource.FRESH_INSTALL -> navigation.replaceAll(Config.PreviewConfig)
        ResearchSource.HOME_INVITATION,
        ResearchSource.SETTINGS ->
            navigation.pop()
    }
}
