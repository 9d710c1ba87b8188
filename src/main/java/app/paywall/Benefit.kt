/*
 * Holds one benefit as a vector icon paired with its display text.
 */
package app.paywall

import androidx.compose.ui.graphics.vector.ImageVector

data class Benefit(val icon: ImageVector, val text: String)
