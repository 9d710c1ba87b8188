/*
 * Draws the app's main screen from a MainComponent: a top bar, an optional offline banner, a
 * weighted content area, then either the bottom tab bar or navigation-bar padding, with the share
 * and reminders sheets emitted after it. MainContent collects the component's flows together with
 * injected entitlement and connectivity state, resolves Pro access, and shows the pushed
 * destination when one is set, or otherwise the selected tab through MainTabContent. ProPromo
 * stands in for gated content and sends its buttons back through the component's openPro and
 * goBack. A LaunchedEffect pops the vault destination whenever Pro access is missing.
 */
@file:JvmName("MainScreenKt")

package com.selvoto.mobile.presentation.screen.main

import access.ProAccess
import access.ProOverride
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import com.selvoto.mobile.presentation.screen.home.SavedScreen
import com.selvoto.mobile.presentation.screen.settings.SettingsScreen
import com.selvoto.mobile.presentation.screen.share.ShareScreen
import connectivity.ConnectivityMonitor
import app.ui.components.EditorialImage as ArtworkImage
import app.ui.components.ActionButton as CompanionButton
import designsystem.CompanionTheme
import app.ui.components.CaptionText as SectionLabel
import repository.EntitlementRepository
import entity.AtlasMap
import entity.EntityDetailScreen
import entity.EntitySearchScreen
import entity.VaultScreen
import analytics.events.VaultModule
import app.map.MainScreen
import com.selvoto.mobile.core.navigation.MainTab
import com.selvoto.mobile.core.navigation.TabScreen
import com.selvoto.mobile.presentation.screen.home.showCountdown
import com.selvoto.mobile.presentation.screen.news.NewsFeed
import com.selvoto.mobile.presentation.screen.timeline.TimelineScreen
import navbar.BottomTabBar
import org.koin.compose.koinInject
import reminders.RemindersSheet
import typography.CompanionText

/**
 * Upsell panel whose isPro flag picks the map-teaser layout (blurred atlas) or the artwork layout
 * and switches the body and button copy; in this file true is passed only from the Map tab.
 */
@Composable
fun ProPromo(component: MainComponent, isPro: Boolean) {
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        SectionLabel("COMPANION PRO", color = CompanionTheme.highlight)
        if (isPro) {
            Box(Modifier.fillMaxWidth().aspectRatio(4f / 3f)) {
                // Blurred map under a translucent scrim, with the teaser centred on top.
                AtlasMap(Modifier.fillMaxSize().blur(12.dp))
                Box(Modifier.fillMaxSize().background(CompanionTheme.background.copy(alpha = 0.42f)))
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    SectionLabel("MAP PREVIEW \u00b7 PRO", color = CompanionTheme.highlight)
                    CompanionText(
                        "THE WORLD IS STILL UNFOLDING",
                        color = CompanionTheme.onBackground,
                        style = CompanionTheme.headlineStyle,
                    )
                }
            }
        } else {
            ArtworkImage("duo", "Jason and Lucia", Modifier.fillMaxWidth().aspectRatio(4f / 3f))
        }
        CompanionText(
            if (isPro) "Preview today\u2019s approximate atlas." else "Get to know everyone.",
            color = CompanionTheme.onBackground,
            style = CompanionTheme.bodyStyle,
        )
        // The primary action opens the paywall through openPro with no placement argument.
        CompanionButton(
            if (isPro) "Unlock current atlas" else "Unlock the world database",
            { component.openPro() },
            Modifier.fillMaxWidth(),
        )
        // The secondary action leaves the promo through the component's goBack rather than
        // switching tabs.
        CompanionButton("Read free news", { component.goBack() }, Modifier.fillMaxWidth(), false)
    }
}

/** Compiled-form entry of [ProPromo]: takes the composer stand-in and draws nothing. */
fun ProPromo(component: MainComponent, isPro: Boolean, composer: a1.x_2, changed: Int) {}

/** Compiled-form entry of [MainContent]: takes the composer stand-in and draws nothing. */
fun MainContent(component: MainComponent, modifier: o1.r_2?, composer: a1.x_2, changed: Int) {}

/**
 * Root of the main screen: it reads all state here and routes to one content composable per
 * destination or tab.
 */
@Composable
fun MainContent(component: MainComponent, modifier: Modifier = Modifier) {
    // The entitlement, the override and the access mode are each collected as state, so a change
    // to any of them recomposes and re-resolves isPro.
    val entitlementRepository = koinInject<EntitlementRepository>()
    val entitlement by entitlementRepository.entitlement.collectAsState()
    val proOverride by ProOverride.forced.collectAsState()
    val accessMode by ProAccess.mode.collectAsState()
    // Effective Pro access combines the entitlement, an optional override and the current access mode.
    val isPro = ProAccess.resolve(entitlement.effectiveIsPro, proOverride, accessMode)
    val connectivityMonitor = koinInject<ConnectivityMonitor>()
    val isOnline by connectivityMonitor.isOnline.collectAsState()
    // Kept as State objects and read through .value, so the LaunchedEffect and the branches below
    // always see the current tab and destination.
    val selectedTab = component.selectedTab.collectAsState()
    val destination = component.destination.collectAsState()
    val isShareSheetVisible by component.isShareSheetVisible.collectAsState()
    val isRemindersSheetVisible by component.isRemindersSheetVisible.collectAsState()
    // Holds rememberSaveable state per key, so the state of a tab is restored when the user
    // switches away and back.
    val stateHolder = rememberSaveableStateHolder()

    // Re-runs whenever Pro access, the tab or the destination changes; for example, if the
    // entitlement drops to free while VaultDestination is showing, goBack is called once to pop
    // it.
    LaunchedEffect(isPro, selectedTab.value, destination.value) {
        if (!isPro && destination.value == VaultDestination) {
            component.goBack()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(CompanionTheme.background).statusBarsPadding(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 64.dp).padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a destination pushed, the leading slot becomes a back button; at the tab root
            // it shows the VI badge.
            if (destination.value != null) {
                IconButton(onClick = component::goBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            } else {
                Box(
                    modifier = Modifier.size(34.dp).background(CompanionTheme.brand, CompanionTheme.badgeShape),
                    contentAlignment = Alignment.Center,
                ) {
                    CompanionText("VI", color = CompanionTheme.background, style = CompanionTheme.badgeStyle)
                }
            }
            Column(Modifier.weight(1f).padding(start = 10.dp)) {
                CompanionText(
                    "GTA VI COMPANION",
                    color = CompanionTheme.onBackground,
                    style = CompanionTheme.headlineStyle,
                )
                SectionLabel("YOUR LEONIDA FIELD GUIDE", color = CompanionTheme.muted)
            }
            // The Saved shortcut appears only at the tab root, not over another destination.
            if (destination.value == null) {
                IconButton(onClick = component::openSaved) {
                    Icon(Icons.Filled.Star, contentDescription = "Saved")
                }
            }
            // The Settings button is hidden while settings is the current destination, so it is
            // not offered again there.
            if (destination.value != SettingsDestination) {
                IconButton(onClick = component::openSettings) {
                    Icon(Icons.Filled.Settings, contentDescription = "Settings")
                }
            }
        }
        // The banner appears above the content whenever the connectivity monitor reports offline;
        // it does not block the content.
        if (!isOnline) {
            CompanionText(
                "Offline \u00b7 Your saved edition is ready",
                Modifier.fillMaxWidth()
                    .background(CompanionTheme.surface)
                    .padding(horizontal = 20.dp, vertical = 5.dp),
                color = CompanionTheme.muted,
                style = CompanionTheme.captionStyle,
            )
        }
        // weight(1f) gives the content all the height left between the top bar (plus banner) and
        // the bottom bar or spacer.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when (val current = destination.value) {
                is EntityId -> {
                    if (isPro) {
                        // Keying on the id resets the detail screen's remembered state when one
                        // entity replaces another at the same position.
                        key(current.id) {
                            EntityDetailScreen(component, current.id)
                        }
                    } else {
                        // Without Pro, an entity destination shows the artwork promo instead of
                        // the details.
                        ProPromo(component, false)
                    }
                }
                SettingsDestination -> SettingsScreen(component.settingsComponent)
                SavedDestination -> SavedScreen(component)
                VaultDestination -> VaultScreen(component)
                ReleaseDestination -> TimelineScreen(component.timelineComponent)
                // Tab root: the state is saved under the tab kind's name, so tabs sharing a kind
                // would share saved state.
                null -> stateHolder.SaveableStateProvider(selectedTab.value.kind.name) {
                    MainTabContent(component, selectedTab.value, isPro)
                }
            }
        }
        // The tab bar shows only at the tab root; otherwise a spacer takes up the navigation-bar
        // inset.
        if (destination.value == null) {
            BottomTabBar(selectedTab.value, component::onTabSelected)
        } else {
            Spacer(Modifier.navigationBarsPadding())
        }
    }
    // The sheets are emitted after the Column and independently of each other, so both appear if
    // both flags are true.
    if (isShareSheetVisible) {
        ShareScreen(component.shareComponent)
    }
    if (isRemindersSheetVisible) {
        RemindersSheet(component.remindersComponent)
    }
}

/**
 * The selected tab's content (source Compose of the compiled MainScreenContent case 0). Explore and
 * Map are gated on Pro: without it ProPromo shows, with false for Explore and true for Map.
 */
@Composable
fun MainTabContent(component: MainComponent, tab: MainTab, isPro: Boolean) {
    when (tab.screen) {
        TabScreen.HOME -> showCountdown(component)
        TabScreen.NEWS -> {
            // Research is collected only while the News tab is showing, and NewsFeed gets null
            // answers when there is no research state.
            val research by component.research.collectAsState()
            NewsFeed(component.newsComponent, research?.answers, timeline = component.timelineComponent)
        }
        TabScreen.EXPLORE -> if (isPro) EntitySearchScreen(component) else ProPromo(component, false)
        TabScreen.MAP -> if (isPro) MainScreen(component) else ProPromo(component, true)
        // The AI, Missions and Cheats tabs share VaultScreen and differ only in the module passed;
        // unlike Explore and Map, they are not gated here.
        TabScreen.AI -> VaultScreen(component, VaultModule.AI)
        TabScreen.MISSIONS -> VaultScreen(component, VaultModule.MISSIONS)
        TabScreen.CHEATS -> VaultScreen(component, VaultModule.CHEATS)
    }
}
