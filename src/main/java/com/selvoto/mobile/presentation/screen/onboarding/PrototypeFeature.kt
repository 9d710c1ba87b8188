/*
 * Immutable description of one feature: an icon, a title, body text, an accent color and a flag
 * for whether it is available at launch.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class PrototypeFeature(
    val icon: ImageVector,
    val title: String,
    val body: String,
    val accent: Color,
    val atLaunch: Boolean,
)
