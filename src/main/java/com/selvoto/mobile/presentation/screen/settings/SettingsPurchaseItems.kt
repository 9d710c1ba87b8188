/*
 * Renders one row of the settings list's purchase and tools section, chosen by a fixed index: Pro
 * status, account actions, release tools, or the list of sources. Each branch reads state.value,
 * so a new SettingsState recomposes the rows that depend on it. Most taps go through
 * SettingsClickHandler with a numeric action code, remembered per component. Source rows instead
 * send an OnOpenSource event straight to component.onEvent.
 */
package com.selvoto.mobile.presentation.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.ui.components.InfoCard
import app.ui.components.SectionTitle
import upsell.showProUpsellCard

internal class SettingsPurchaseItems(
    private val component: SettingsComponent,
    private val state: State<SettingsState>,
    private val index: Int
) {
    @Composable
    operator fun invoke(_item: LazyItemScope) {
        when (index) {
            // Pro users see a static thank-you card and non-Pro users see the upsell card, whose
            // tap uses action code 3.
            0 -> if (state.value.isPro) {
                InfoCard("Companion Pro is active", "Thank you for supporting the app.")
            } else {
                showProUpsellCard(remember(component) { SettingsClickHandler(component, 3) })
            }

            1 -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The title switches to "Restoring…" while restoreInProgress is true. The row
                // stays clickable, so a second tap still sends code 9.
                SettingsRow(
                    title = if (state.value.restoreInProgress) "Restoring…" else "Restore purchases",
                    subtitle = "Recover your existing Pro purchase",
                    onClick = remember(component) { SettingsClickHandler(component, 9) }
                )
                // Both optional rows appear only when their flags are set; with the defaults from
                // SettingsState, neither is shown.
                if (state.value.showManageSubscription) {
                    SettingsRow(
                        title = "Manage subscription",
                        subtitle = "Open Google Play",
                        onClick = remember(component) { SettingsClickHandler(component, 10) }
                    )
                }
                if (state.value.showPrivacyChoices) {
                    SettingsRow(
                        title = "Privacy choices",
                        subtitle = "Review advertising consent",
                        onClick = remember(component) { SettingsClickHandler(component, 11) }
                    )
                }
            }

            2 -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                SectionTitle("Release tools")
                // The subtitle shows the live count when it is positive, for example 3 gives "3
                // active". A count of 0 or less shows the prompt instead.
                SettingsRow(
                    title = "Release reminders",
                    subtitle = if (state.value.activeReminderCount > 0) {
                        "${state.value.activeReminderCount} active"
                    } else {
                        "Choose your local notifications"
                    },
                    onClick = remember(component) { SettingsClickHandler(component, 0) }
                )
                // The subtitle is releaseDisplayDate as given; by default it is the empty string
                // from SettingsState.
                SettingsRow(
                    title = "Add to Calendar",
                    subtitle = state.value.releaseDisplayDate,
                    onClick = remember(component) { SettingsClickHandler(component, 1) }
                )
                SettingsRow(
                    title = "Share Countdown",
                    subtitle = "Create your countdown card",
                    onClick = remember(component) { SettingsClickHandler(component, 2) }
                )
            }

            else -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                SectionTitle("Our sources")
                // An empty sources list leaves just the section title. Each source gets one row.
                state.value.sources.forEach { source ->
                    SettingsRow(
                        title = source.name,
                        subtitle = source.description,
                        onClick = remember(component, source) { { component.onEvent(OnOpenSource(source.url)) } }
                    )
                }
            }
        }
    }
}
