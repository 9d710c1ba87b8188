/*
 * Holds the app's design tokens in one object: colours, corner shapes, one touch target size and
 * text styles. Screens read these directly, and RootScreen builds Material's colour scheme from
 * them, so a change here reaches both the custom and the Material parts. Later entries are aliases
 * that point at earlier ones, so changing a base colour or style changes every alias with it.
 */
package app.ui.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's one dark palette, shapes and type scale; `DesignTokens` is the same object. */
object AppTheme {
    val background = Color(0xFF0B0D12)
    val surface = Color(0xFF161A23)
    val surfaceVariant = Color(0xFF232838)
    val accent = Color(0xFFFF5FA2)
    val highlight = Color(0xFFFFC857)
    val official = Color(0xFF4CC38A)
    val warning = Color(0xFFFFA24C)
    val textPrimary = Color(0xFFF5F5F7)
    val textSecondary = Color(0xFFB8BCC8)
    val textMuted = Color(0xFF8A8F9C)
    val border = Color(0xFF2E3444)
    val scrim = Color(0xFF000000)
    /**
     * ink has the same value as background; RootScreen uses it as onPrimary, so content on accent
     * fills takes the background tone.
     */
    val ink = Color(0xFF0B0D12)
    /**
     * These aliases copy colours declared above and must stay below them, because object
     * properties are initialised in declaration order.
     */
    val onAccent = ink
    val neutral = textSecondary
    val cardBackground = surface
    val cardBorder = border
    val proBackground = highlight
    val pinSelected = accent
    val pinCluster = Color(0xFF1F5F86)

    /**
     * Corner radii in dp: cards 16, controls and fields 12, thumbnails and hints 10, chips 8, hero
     * 24.
     */
    val cardShape = RoundedCornerShape(16.dp)
    val controlShape = RoundedCornerShape(12.dp)
    val chipShape = RoundedCornerShape(8.dp)
    val thumbnailShape = RoundedCornerShape(10.dp)
    val heroShape = RoundedCornerShape(24.dp)
    val hintShape = RoundedCornerShape(10.dp)
    val fieldShape = RoundedCornerShape(12.dp)
    val checkShape = CircleShape
    /**
     * A 48dp square is the size used for tappable areas.
     */
    val touchTarget = 48.dp

    /**
     * Styles that set no lineHeight or weight take those from the text they are merged with, e.g.
     * optionStyle sets 16sp Medium only.
     */
    val displayStyle = TextStyle(fontSize = 30.sp, lineHeight = 34.sp, fontWeight = FontWeight.Black)
    val headlineStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold)
    val titleStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val bodyStyle = TextStyle(fontSize = 15.sp, lineHeight = 22.sp)
    val labelStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.6.sp)
    val captionStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val optionStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    val footerStyle = TextStyle(fontSize = 12.sp, lineHeight = 17.sp)
    val buttonStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    val pinTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val compassStyle = TextStyle(fontSize = 12.sp, lineHeight = 14.sp, fontWeight = FontWeight.Bold)
    val badgeStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Black)
    val iconStyle = TextStyle(fontSize = 18.sp)

    // Other names callers read for the same values.
    val text get() = textPrimary
    val textColor get() = textPrimary
    val bodyColor get() = textSecondary
    val bodyTextColor get() = textSecondary
    val muted get() = textMuted
    val outline get() = border
    val accentColor get() = accent
    val iconColor get() = textPrimary
    val badgeColor get() = highlight
    val body get() = bodyStyle
    val bodyTextStyle get() = bodyStyle
    val caption get() = captionStyle
    val headline get() = headlineStyle
    val cardTitle get() = titleStyle
    val sectionTitle get() = titleStyle
    val button get() = buttonStyle
}

typealias DesignTokens = AppTheme
