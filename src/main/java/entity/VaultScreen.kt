/*
 * Draws the launch vault screen from MainComponent. It reads the home state as Compose state,
 * reports the shown module, and lays out a row of module chips above a one-line release status. A
 * chip only asks the component to switch tabs. The module argument decides which chip is
 * highlighted, so a tap shows as selected only once the caller passes the new module back in.
 */
package entity

import analytics.events.VaultModule
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvoto.mobile.core.navigation.MainTab
import com.selvoto.mobile.domain.model.LaunchVaultPolicy
import com.selvoto.mobile.presentation.screen.main.MainComponent
import designsystem.CompanionTheme

/**
 * The launch vault: a chip per module (each selects its tab) and the release status from
 * LaunchVaultPolicy. Showing a module tracks it. The modules' own content is in no tree.
 */
@Composable
fun VaultScreen(component: MainComponent, module: VaultModule = VaultModule.AI, modifier: Modifier = Modifier) {
    val home by component.homeComponent.state.collectAsState()
    // Keyed on module, so trackVault runs on first composition and again only when a different
    // module is passed, never on plain recomposition.
    LaunchedEffect(module) { component.trackVault(module) }
    Column(modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each triple pairs the tab a chip selects with the module it represents and its
            // label. A chip is selected when its module equals module, e.g. MISSIONS highlights
            // only the Missions chip.
            listOf(Triple(MainTab.AI, VaultModule.AI, "AI"), Triple(MainTab.MISSIONS, VaultModule.MISSIONS, "Missions"), Triple(MainTab.CHEATS, VaultModule.CHEATS, "Cheats")).forEach { (tab, item, label) ->
                FilterChip(item == module, { component.onTabSelected(tab) }, { Text(label) })
            }
        }
        // This line recomposes on every emission of homeComponent's state, so the status follows
        // each new countdown value from LaunchVaultPolicy.
        Text(LaunchVaultPolicy.countdownStatus(home.releaseInfo, home.countdown), color = CompanionTheme.onBackground, style = MaterialTheme.typography.titleMedium)
    }
}

/** Compiled-form entry of [VaultScreen]: takes the composer stand-in and draws nothing. */
fun VaultScreen(module: VaultModule, component: MainComponent, modifier: o1.r_2?, composer: a1.x_2, changed: Int) {}
