package designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.components.AppTheme

/**
 * The companion screens' theme: AppTheme's tokens under the names these screens read, plus the
 * progress and badge tokens. The other designsystem names (Eyebrow, MediaImage, PrimaryButton,
 * SectionHeader, StatusPill...) are app.ui.components' composables, imported under those names.
 */
object CompanionTheme {
    val background get() = AppTheme.background
    val surface get() = AppTheme.surface
    val accent get() = AppTheme.accent
    val highlight get() = AppTheme.highlight
    val brand get() = AppTheme.accent
    val textPrimary get() = AppTheme.textPrimary
    val onBackground get() = AppTheme.textPrimary
    val textSecondary get() = AppTheme.textSecondary
    val muted get() = AppTheme.textMuted
    val progressActive get() = AppTheme.accent
    val progressTrack get() = AppTheme.outline
    val cardShape get() = AppTheme.cardShape
    val badgeShape get() = AppTheme.chipShape
    val displayStyle get() = AppTheme.displayStyle
    val headlineStyle get() = AppTheme.headlineStyle
    val titleStyle get() = AppTheme.titleStyle
    val bodyStyle get() = AppTheme.bodyStyle
    val labelStyle get() = AppTheme.labelStyle
    val captionStyle get() = AppTheme.captionStyle
    val badgeStyle get() = AppTheme.badgeStyle
}

/** The gold call to action; disabled it turns to the surface colour and takes no taps. */
@Composable
fun GoldButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Box(
        modifier
            .heightIn(min = 52.dp)
            .clip(AppTheme.controlShape)
            .background(if (enabled) AppTheme.highlight else AppTheme.surface)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = if (enabled) AppTheme.ink else AppTheme.textSecondary, style = AppTheme.buttonStyle)
    }
}
