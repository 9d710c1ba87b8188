/*
 * Renders the bottom navigation bar from the BottomTab entries and maps each entry back to a
 * MainTab through MainTab.kind.
 */
package navbar

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvoto.mobile.core.navigation.BottomTab
import com.selvoto.mobile.core.navigation.MainTab

/**
 * One item per bar entry; the entry of [selected]'s kind is highlighted. Tapping an entry selects
 * its first tab (the vault entry opens the AI module).
 */
@Composable
fun BottomTabBar(selected: MainTab, onSelect: (MainTab) -> Unit) {
    // navigationBarsPadding keeps the bar clear of the system navigation bar insets.
    NavigationBar(Modifier.navigationBarsPadding()) {
        // Items follow the BottomTab.entries order. On tap, first picks the earliest MainTab in
        // declaration order with that kind, and throws NoSuchElementException if none has it.
        BottomTab.entries.forEach { entry ->
            NavigationBarItem(
                selected = selected.kind == entry,
                onClick = { onSelect(MainTab.entries.first { it.kind == entry }) },
                icon = {},
                label = { Text(entry.label) },
            )
        }
    }
}
