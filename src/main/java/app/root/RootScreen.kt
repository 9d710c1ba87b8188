/*
 * Draws the app's root. RootScreen follows the root component's child stack and renders the screen
 * of whichever child is active, inside a Material theme built from AppTheme's palette. It takes
 * the language setting and the snackbar manager from Koin: the language goes down to every screen
 * as a composition local, and snackbar messages are collected in one effect and shown through a
 * host state it shares with the SnackbarHost drawn over every screen. The splash child gets a
 * small local composable that starts the splash component and shows a spinner while it loads.
 */
package app.root

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.coroutine.SuspendBody
import app.newsfeed.DateLocalizer
import app.paywall.PaywallScreen
import app.settings.SettingsRepository
import app.ui.components.AppTheme
import org.koin.compose.koinInject
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.selvoto.mobile.core.navigation.RootComponent
import com.selvoto.mobile.presentation.screen.main.MainContent
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailScreen
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingComponentPage
import com.selvoto.mobile.presentation.screen.onboarding.ShowIntroOnboarding
import com.selvoto.mobile.presentation.screen.onboarding.ShowPersonalizedSummary
import com.selvoto.mobile.presentation.screen.research.ResearchScreen
import com.selvoto.mobile.presentation.screen.splash.SplashComponent
import snackbar.SnackbarManager

/** Shows the screen of the root stack's active child, and the snackbar messages over every screen. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RootScreen(component: RootComponent) {
    // subscribeAsState turns the stack into Compose state, so every navigation recomposes the when
    // below with the new active child.
    val stack by component.childStack.subscribeAsState()
    // The language is read as state, so a change in settings recomposes everything that reads
    // DateLocalizer.LocalCode.
    val language by koinInject<SettingsRepository>().language.collectAsState()
    val snackbars = koinInject<SnackbarManager>()
    // Remembered so the same host state survives recomposition; the effect below and the
    // SnackbarHost at the bottom must use this one instance.
    val hostState = remember { x0.u3_2() }
    // One message at a time: each is shown (compiled case 4) until it ends before the next is taken.
    LaunchedEffect(snackbars) {
        // The effect is keyed on the manager, so collection keeps running across recompositions,
        // restarts only if a different SnackbarManager is injected, and is cancelled when
        // RootScreen leaves the composition.
        snackbars.messages.collect { (SuspendBody(it, hostState, null, 4) as suspend (Any?) -> Any?).invoke(this) }
    }
    MaterialTheme(colorScheme = AppColorScheme) {
      // LocalContentColor makes Text and Icon that set no colour use AppTheme.textPrimary.
      CompositionLocalProvider(DateLocalizer.LocalCode provides language, LocalContentColor provides AppTheme.textPrimary) {
       // The Box fills the screen so the snackbar host can sit at the bottom whatever size the
       // active screen has.
       Box(Modifier.fillMaxSize()) {
        // Only the active child is drawn; entries lower in the back stack are not composed.
        when (val child = stack.active.instance) {
            is RootComponent.Child.Splash -> SplashScreen(child.component)
            is RootComponent.Child.Intro -> ShowIntroOnboarding(child.onContinue)
            is RootComponent.Child.Preview -> ShowPersonalizedSummary(child.onContinue, child.onEdit)
            is RootComponent.Child.Research -> ResearchScreen(child.component)
            is RootComponent.Child.Paywall -> PaywallScreen(child.component)
            is RootComponent.Child.Onboarding -> OnboardingComponentPage(child.component)
            is RootComponent.Child.NewsDetail -> NewsDetailScreen(child.component)
            is RootComponent.Child.Main -> MainContent(child.component)
        }
        // Declared after the screen, so the Box draws it on top of every child.
        SnackbarHost(hostState.host, Modifier.align(Alignment.BottomCenter))
       }
      }
    }
}

/** Material's colours from AppTheme's dark palette, so Material parts and untinted icons read on the dark screens. */
private val AppColorScheme = darkColorScheme(
    primary = AppTheme.accent, onPrimary = AppTheme.ink,
    background = AppTheme.background, surface = AppTheme.surface,
    onBackground = AppTheme.textPrimary, onSurface = AppTheme.textPrimary, onSurfaceVariant = AppTheme.textSecondary,
    outline = AppTheme.border, outlineVariant = AppTheme.border,
)

/** A progress indicator while the splash routes to its first screen. */
@Composable
private fun SplashScreen(component: SplashComponent) {
    val state by component.state.collectAsState()
    // Keyed on the component, so start runs once per splash component and not on each
    // recomposition.
    LaunchedEffect(component) { component.start() }
    // Once loading ends nothing is drawn here; the root stack is expected to switch to the next
    // child.
    if (state.isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

// Compiled-form entries (composer a1.x_2) that compiled callers use; they draw nothing, the composables above run.
fun RootScreen(component: RootComponent, composer: a1.x_2, changed: Int) {}

fun SplashScreen(component: SplashComponent, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}
