/*
 * Draws three small pieces of the settings and share screens, one per invokeAt method. All three
 * read the same State holder, but each casts its value to a different type: SettingsState,
 * ShareState or a locale code String. A caller must therefore pass a State whose value matches the
 * method it calls, or the cast throws ClassCastException. Because state.value is read inside the
 * composable, any change to that State recomposes only the label that reads it.
 */
package com.selvoto.mobile.presentation.screen.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.selvoto.mobile.presentation.screen.share.ShareState
import app.ui.components.AppTheme
import app.newsfeed.DateLocalizer
import app.newsfeed.LocaleLookup
import theme.AppColors
import theme.AppDimens

internal class SettingsHeaderItems(private val state: State<*>, private val index: Int) {
    @Composable
    fun invokeAt0() {
        // Throws if the holder does not contain a SettingsState.
        val settingsState = state.value as SettingsState
        DateLocalizer.DateLabel(
            text = "DESIGN 04 / PERSONALIZED COMPANION\nVersion ${settingsState.appVersion}",
            style = AppTheme.footerStyle,
            color = AppTheme.bodyColor,
        )
    }

    @Composable
    fun invokeAt1(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(AppDimens.inputCornerRadius))
                .background(AppColors.inputBackground)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Placeholder while the watermark name is still empty
            if ((state.value as ShareState).config.watermarkName.isEmpty()) {
                // It is drawn before innerTextField, so the text field content appears over the
                // placeholder in the Box.
                DateLocalizer.DateLabel(
                    text = "Add your name...",
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppColors.placeholderColor,
                )
            }
            // Must stay inside the Box, or the field loses its background, padding and alignment.
            innerTextField()
        }
    }

    @Composable
    fun invokeAt2(scope: RowScope) {
        // Here the state value is a locale code such as a language tag, resolved to its display
        // name; a non-String value throws.
        DateLocalizer.DateLabel(text = "🌐 ${LocaleLookup.fromCode(state.value as String).displayName}")
    }
}
