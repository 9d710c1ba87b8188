package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The dark palette of the onboarding, settings and share screens. */
object AppColors {
    val Background = Color(0xFF0B0D12)
    val Surface = Color(0xFF161A23)
    val Accent = Color(0xFFFF5FA2)
    val Highlight = Color(0xFFFFC857)
    val TextPrimary = Color(0xFFF5F5F7)
    val TextSecondary = Color(0xFFB8BCC8)
    val TextTertiary = Color(0xFF8A8F9C)
    val Separator = Color(0xFF4A5060)
    val Inactive = Color(0xFF3A4050)
    val Disabled = Color(0xFF5A5F6C)
    val ButtonPrimary = Accent
    val ButtonAccent = Highlight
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
val Outline = Color(0xFF2E3444)
val CornerMedium = 12.dp
val CornerLarge = 24.dp
