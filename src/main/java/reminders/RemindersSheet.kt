/*
 * Shows the release reminders bottom sheet bound to RemindersComponent. Its state comes from the
 * component's state flow, and every tap, toggle or dismissal goes back as an event instead of
 * changing local state. Opening it sends a refresh. Each preset row's switch shows whether that
 * preset is in state.reminders, and a settings hint follows while notificationsEnabled is false.
 * The composable keeps no visibility flag, so the sheet leaves the screen only when its caller
 * stops composing it.
 */
package reminders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvoto.mobile.domain.model.ReminderPreset
import com.selvoto.mobile.presentation.screen.reminders.CloseEvent
import com.selvoto.mobile.presentation.screen.reminders.OnToggle
import com.selvoto.mobile.presentation.screen.reminders.RefreshEvent
import com.selvoto.mobile.presentation.screen.reminders.RemindersComponent

/**
 * The release reminders sheet (source Compose of the compiled sheet in HomeContentLambda case 2):
 * one row with a switch per preset, on while the preset is scheduled, and the system settings hint
 * while notifications are off. Every action goes through the component's events.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemindersSheet(component: RemindersComponent, modifier: Modifier = Modifier) {
    // Collecting recomposes the rows on every emission, so a switch flips only once the
    // component's state adds or drops that preset.
    val state by component.state.collectAsState()
    // The permission is read again each time the sheet opens.
    LaunchedEffect(component) { component.onEvent(RefreshEvent) }
    // A swipe or scrim tap only sends CloseEvent; removing the sheet is up to whoever handles that
    // event.
    ModalBottomSheet(onDismissRequest = { component.onEvent(CloseEvent) }, modifier = modifier) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Icon(Icons.Filled.Notifications, contentDescription = null, modifier = Modifier.size(20.dp))
                Text("Release reminders", style = MaterialTheme.typography.titleMedium)
            }
            Spacer(Modifier.height(8.dp))
            Text(
                "Local notifications on this device only \u2014 no account and no marketing. Enable notifications to receive only the release reminders you choose.",
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(16.dp))
            // There is one row per ReminderPreset entry in declaration order, so a new preset
            // appears here without changes to this screen.
            ReminderPreset.entries.forEach { preset ->
                Row(
                    Modifier.fillMaxWidth().clickable { component.onEvent(OnToggle(preset)) }.padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Weight 1 makes the label fill the remaining width, which pushes the switch
                    // to the end of the row.
                    Text(preset.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                    // The row click and the switch send the same OnToggle and drop the switch's
                    // new value, so the component decides the result from the preset alone.
                    // checked is a membership test, e.g. a preset missing from state.reminders
                    // shows off.
                    Switch(checked = preset in state.reminders, onCheckedChange = { component.onEvent(OnToggle(preset)) })
                }
            }
            // The system settings hint appears only while notifications are off.
            if (!state.notificationsEnabled) {
                Spacer(Modifier.height(10.dp))
                Text(
                    "If notifications are turned off for this app, enable them in system Settings for reminders to be delivered.",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The closing spacer keeps the last row, or the hint, off the bottom edge of the
            // sheet.
            Spacer(Modifier.height(24.dp))
        }
    }
}

// Compiled-form entry (composer a1.x_2) that compiled callers use; it draws nothing, the composable above is the sheet that runs.
fun RemindersSheet(component: RemindersComponent, composer: a1.x_2, changed: Int) {}
