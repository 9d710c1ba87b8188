/*
 * Renders one row of the settings list's link section, and the index given at construction picks
 * which one. Index 0 is the platform and interests entry, index 1 is the about and privacy block
 * with its three policy rows and disclaimer, and any other index gives the diagnostics row. Taps
 * go to SettingsClickHandler together with the component and a fixed action code, and that handler
 * decides what happens. Each handler is wrapped in remember keyed on component. SettingsRow
 * therefore gets the same onClick instance across recompositions and builds a new one only when
 * the component changes.
 */
package com.selvoto.mobile.presentation.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.ui.components.AppTheme
import app.ui.components.SectionTitle
import app.newsfeed.DateLocalizer

internal class SettingsLinkItems(
    private val component: SettingsComponent,
    private val index: Int
) {
    @Composable
    operator fun invoke(_item: LazyItemScope) {
        // The index never changes for an instance, so each instance always shows the same branch;
        // only 0 and 1 are matched exactly and every other value falls to else.
        when (index) {
            0 -> {
                // Action code 5; the code alone tells the shared handler which action this row
                // triggers.
                SettingsRow(
                    title = "Your platform & interests",
                    subtitle = "Review your play plan and the questions from onboarding",
                    onClick = remember(component) { SettingsClickHandler(component, 5) }
                )
            }

            1 -> {
                // Spacing of 10.dp separates the title, the text, the three rows and the
                // disclaimer evenly.
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    SectionTitle("About & privacy")
                    DateLocalizer.DateLabel(
                        text = "This app does not require an account. Your reminders and bookmarks are stored only " +
                            "on this device. The free version may show advertising served by Google AdMob; where " +
                            "required, you will be asked for consent first and can revisit it under Privacy choices. " +
                            "Optional GTA Companion Pro purchases are processed by Google Play with RevenueCat " +
                            "managing entitlements. The app uses Amplitude for anonymous product analytics, " +
                            "Firebase Crashlytics for crash reporting, and AppsFlyer to understand how people " +
                            "discover the app. Other network requests go only to the app's own content service " +
                            "and to the original public sources you choose to open. See our Privacy Policy for " +
                            "details.",
                        style = AppTheme.bodyStyle,
                        color = AppTheme.bodyColor,
                    )

                    // Codes 6, 7 and 8 map these three rows in SettingsClickHandler. If the codes
                    // are reordered here, the wrong action runs with no visible error.
                    SettingsRow("Privacy Policy", "How your data is handled", remember(component) { SettingsClickHandler(component, 6) })
                    SettingsRow("Terms of Service", "Rules for using the companion", remember(component) { SettingsClickHandler(component, 7) })
                    SettingsRow("Contact support", "Feedback, corrections and media requests", remember(component) { SettingsClickHandler(component, 8) })
                    // Uses footerStyle so the disclaimer looks set apart from the bodyStyle
                    // privacy text above.
                    DateLocalizer.DateLabel(
                        text = "This is an independent, unofficial fan-made application. It is not affiliated " +
                            "with, endorsed by, or sponsored by Rockstar Games, Take-Two Interactive, or any of " +
                            "their subsidiaries. Grand Theft Auto, Grand Theft Auto VI, Rockstar Games, and " +
                            "related names and trademarks are the property of their respective owners.",
                        style = AppTheme.footerStyle,
                        color = AppTheme.bodyColor,
                    )
                }
            }

            else -> {
                // Reached by any index other than 0 or 1, negatives included. It uses action code
                // 4.
                SettingsRow("Design 05 · Diagnostics", "Test controls for this development build", remember(component) { SettingsClickHandler(component, 4) })
            }
        }
    }
}
