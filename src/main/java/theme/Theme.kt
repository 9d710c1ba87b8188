/*
 * Gives several screens fixed colour, spacing, corner and type tokens, most of them aliases of
 * AppTheme values, so a palette change there carries through. The top-level vals re-export a
 * subset under shorter names.
 */
package theme

import androidx.compose.ui.graphics.Brush
import app.ui.components.AppTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The onboarding, settings and share screens' names for the app's palette (AppTheme). */
object AppColors {
    val Background = AppTheme.background
    val Surface = AppTheme.surface
    val Accent = AppTheme.accent
    val Highlight = AppTheme.highlight
    val TextPrimary = AppTheme.textPrimary
    val TextSecondary = AppTheme.textSecondary
    val TextTertiary = AppTheme.textMuted
    /**
     * These three greys are local literals, not taken from AppTheme, so they don't follow a
     * palette change.
     */
    val Separator = Color(0xFF4A5060)
    val Inactive = Color(0xFF3A4050)
    val Disabled = Color(0xFF5A5F6C)
    val ButtonPrimary = Accent
    val ButtonAccent = Highlight
    /**
     * Fades from a fixed colour at the top into Background at the bottom.
     */
    val BackgroundGradient = Brush.verticalGradient(listOf(Color(0xFF1A1024), Background))
    val inputBackground = Surface
    val placeholderColor = TextTertiary
}

object Dimens {
    val SpaceTiny = 4.dp
    val SpaceSmall = 8.dp
    val SpaceMedium = 12.dp
    val SpaceLarge = 16.dp
    val CornerRadius = 12.dp
    val MinTouchTarget = 48.dp
}

object AppDimens {
    val inputCornerRadius = 12.dp
}

object AppTypography {
    val label = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.8.sp)
}

val Accent = AppColors.Accent
val ButtonBackground = AppColors.Surface
val CardBackground = AppColors.Background
val SheetBackground = AppColors.Surface
val TextPrimary = AppColors.TextPrimary
val TextSecondary = AppColors.TextSecondary
val TextMuted = AppColors.TextTertiary
val TrackInactive = AppColors.Inactive
val Outline = AppTheme.border
/**
 * Equals Dimens.CornerRadius and AppDimens.inputCornerRadius at 12 dp, but it is a separate
 * literal, so all three must be changed together.
 */
val CornerMedium = 12.dp
val CornerLarge = 24.dp
