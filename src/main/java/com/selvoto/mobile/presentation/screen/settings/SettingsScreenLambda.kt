/*
 * Provides composable content for the settings screen, chosen by variant and driven by one shared
 * mutable state. Depending on the variant, the state holds a Boolean toggle, a nullable chip
 * selection, search text, a filter label or a three-argument callback. The composables both read
 * and write it, so each change is followed by recomposition. Only the last branch uses the three
 * arguments, and variant 3 reuses SettingsCallbackLambda variant 9 to fill its chip row from the
 * same state.
 */
package com.selvoto.mobile.presentation.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

import app.ui.components.AppTheme
import app.ui.components.InfoCard as EmptyState
import app.ui.components.CaptionText as SectionLabel

import guide.GuideLambdas

internal class SettingsScreenLambda(private val state: MutableState<Any?>, private val variant: Int) {
    @Composable
    fun invoke(first: Any?, second: Any?, third: Any?) {
        when (variant) {
            // The label flips with the Boolean state, e.g. true shows "Hide alert preferences".
            0 -> Text(if (state.value as Boolean) "Hide alert preferences" else "Choose my news alerts", color = AppTheme.highlight)
            1 -> {
                // A null selection means the All chip is selected, and clicking it clears the
                // selection.
                val value = state.value as String?
                FilterChip(selected = value == null, onClick = { state.value = null }, label = GuideLambdas.allChipLabel)
            }
            2 -> Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                SectionLabel("THE LEONIDA FIELD GUIDE")
                Text("THE WORLD\nBEHIND THE HYPE.", color = AppTheme.textPrimary, style = AppTheme.displayStyle)
                Text("Meet the people. Find your places.", color = AppTheme.textSecondary, style = AppTheme.bodyStyle)
                // Typing writes straight back to the state, so the field shows the typed text on
                // the next recomposition.
                val value = state.value as String
                OutlinedTextField(
                    value = value,
                    onValueChange = { state.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = AppTheme.bodyStyle,
                    placeholder = GuideLambdas.searchPlaceholder,
                    leadingIcon = GuideLambdas.searchIcon,
                    singleLine = true,
                    shape = AppTheme.fieldShape,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = AppTheme.textPrimary,
                        unfocusedTextColor = AppTheme.textPrimary,
                        focusedBorderColor = AppTheme.accent,
                        unfocusedBorderColor = AppTheme.border,
                    ),
                )
            }
            3 -> LazyRow(
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Passes this row's LazyListScope so chips for All, Stories, Places and Following
                // are added, with selection kept in the same state.
                SettingsCallbackLambda(state, 9).invoke(this)
            }
            4 -> Column(modifier = Modifier.padding(20.dp)) {
                // Only the label "Rumors" gets its own message; any other value, null included,
                // gets the generic one.
                val text = if (state.value == "Rumors") "No rumors in this collection" else "Nothing in this filter yet"
                EmptyState(text, "Try another category. We keep empty sections honest.")
            }
            // Forwards the three arguments to the callback held in the state.
            else -> (state.value as (Float, Offset, Float) -> Unit).invoke(first as Float, second as Offset, third as Float)
        }
    }
}
