/*
 * Shared Compose building blocks: status badges, section titles, a favourite toggle, caption text,
 * buttons, info cards, a source link and editorial images, all styled from DesignTokens. InfoCard
 * places a secondary ActionButton under its text, and the private FieldNotesPanel uses CaptionText
 * to draw the placeholder that stands in for pictures. EditorialImage reads the injected
 * SettingsRepository's viceUnlocked state, resolves a bundled file path through ResourceLoader and
 * hands it to Coil with the app's LocalImageLoader. When the image is still loading, fails or has
 * no path, FieldNotesPanel is drawn instead.
 */
@file:JvmName("UiComponentsKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.image.LocalImageLoader
import app.resources.ResourceLoader
import app.settings.SettingsRepository
import coil3.compose.SubcomposeAsyncImage
import org.jetbrains.compose.resources.MissingResourceException
import org.koin.compose.koinInject

@Composable
fun StatusBadge(label: String, modifier: Modifier = Modifier) {
    // Matching is exact and case-sensitive: "Observed" and "Analysis" share the accent colour, and
    // any other text (even "official" in lower case) falls back to neutral.
    val color = when (label) { "Official" -> DesignTokens.official; "Observed" -> DesignTokens.accent; "Analysis" -> DesignTokens.accent; else -> DesignTokens.neutral }
    // The background is the same colour at 12% alpha, so the tint always follows the text colour;
    // only the displayed text is uppercased, after the colour has been chosen from the raw label.
    Text(label.uppercase(), color = color, modifier = modifier.background(color.copy(alpha = 0.12f), DesignTokens.controlShape).padding(horizontal = 8.dp, vertical = 5.dp), style = DesignTokens.caption)
}

/**
 * The title Text has weight 1f inside a full-width Row, so it takes all remaining width and wraps
 * within it.
 */
@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier, color: Color = DesignTokens.textPrimary) { Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) { Text(title, Modifier.weight(1f), color = color, style = DesignTokens.sectionTitle) } }

@Composable
fun SelectableChip(selected: Boolean, onClick: () -> Unit, contentDescription: String?, modifier: Modifier = Modifier) {
    // The button is a square of DesignTokens.touchTarget with a 78% alpha onAccent backing, so the
    // heart stays readable over images.
    IconButton(onClick, modifier.size(DesignTokens.touchTarget).background(DesignTokens.onAccent.copy(alpha = 0.78f), DesignTokens.controlShape)) {
        // A filled heart means selected and an outlined heart means not; a null contentDescription
        // leaves the icon without an accessibility label.
        Icon(if (selected) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder, contentDescription)
    }
}

/**
 * A placeholder filling its parent with a diagonal surfaceVariant-to-onAccent gradient and centred
 * text, with the caller's label between a fixed caption and a fixed "Image unavailable" line.
 */
@Composable
private fun FieldNotesPanel(label: String) {
    Box(Modifier.fillMaxSize().background(Brush.linearGradient(listOf(DesignTokens.surfaceVariant, DesignTokens.onAccent))), contentAlignment = Alignment.Center) {
        Column(Modifier.padding(24.dp), Arrangement.Bottom, Alignment.CenterHorizontally) {
            CaptionText("LEONIDA / FIELD NOTES", color = DesignTokens.official)
            Spacer(Modifier.height(8.dp)); Text(label, color = DesignTokens.textPrimary, style = DesignTokens.cardTitle); Text("Image unavailable", color = DesignTokens.textSecondary, style = DesignTokens.caption)
        }
    }
}

/** Compiled-form entry of the panel above (composer a1.x_2): draws nothing. */
fun FieldNotesPanel(label: String, composer: a1.x_2, changed: Int) {}

/** Compiled-form entries of StatusBadge, SelectableChip, CaptionText and ActionButton: they draw nothing. */
fun StatusBadge(label: String, modifier: o1.r_2?, composer: a1.x_2, changed: Int, defaults: Int) {}

fun SelectableChip(selected: Boolean, onClick: Function0<*>, contentDescription: String?, modifier: o1.r_2?, composer: a1.x_2, changed: Int, defaults: Int) {}

fun CaptionText(text: String, modifier: o1.r_2?, color: Any?, composer: a1.x_2, changed: Int, defaults: Int) {}

fun ActionButton(text: String, onClick: Function0<*>, modifier: o1.r_2?, primary: Boolean, enabled: Boolean, icon: Any?, composer: a1.x_2, changed: Int, defaults: Int) {}

fun InfoCard(title: String, body: String, actionLabel: String?, onAction: Function0<*>, composer: a1.x_2, changed: Int, defaults: Int) {}

@Composable
fun SourceLink(onSource: () -> Unit, modifier: Modifier = Modifier) {
    // heightIn keeps the tap target at least touchTarget tall even though the text is small
    // caption style.
    TextButton(onSource, modifier.heightIn(min = DesignTokens.touchTarget)) { Text("Source", color = DesignTokens.accent, style = DesignTokens.caption) }
}

@Composable
fun CaptionText(text: String, modifier: Modifier = Modifier, color: Color = DesignTokens.accent) { Text(text.uppercase(), color = color, modifier = modifier, style = DesignTokens.caption) }

@Composable
fun InfoCard(title: String, body: String, actionLabel: String? = null, onAction: () -> Unit = {}) {
    // The border is drawn before the padding, so it hugs the card edge while the 24dp padding
    // stays inside it.
    Column(Modifier.fillMaxWidth().border(1.dp, DesignTokens.border, DesignTokens.cardShape).padding(24.dp), Arrangement.spacedBy(12.dp)) {
        Text(title, color = DesignTokens.textPrimary, style = DesignTokens.cardTitle); Text(body, color = DesignTokens.textSecondary, style = DesignTokens.body)
        // The button appears only when actionLabel is non-null and is always non-primary; onAction
        // defaults to a no-op.
        actionLabel?.let { ActionButton(it, onAction, primary = false) }
    }
}

@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, primary: Boolean = true, enabled: Boolean = true, icon: ImageVector? = null) {
    // Disabled wins over primary: primary=true with enabled=false gives textSecondary text, and
    // the line below gives a surface background and border-coloured outline, the same as a
    // disabled secondary button.
    val content = if (!enabled) DesignTokens.textSecondary else if (primary) DesignTokens.onAccent else DesignTokens.textPrimary
    // clip comes before background so the fill follows controlShape, and clickable comes before
    // padding so the whole padded area reacts to taps; clicks are ignored when disabled.
    Row(modifier.heightIn(min = 52.dp).clip(DesignTokens.controlShape).background(if (primary && enabled) DesignTokens.accent else DesignTokens.surface).border(1.dp, if (primary && enabled) DesignTokens.accent else DesignTokens.border, DesignTokens.controlShape).clickable(enabled = enabled, role = Role.Button, onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp), Arrangement.Center, Alignment.CenterVertically) {
        // The icon takes the same tint as the text and has no contentDescription, so the label
        // alone names the action.
        if (icon != null) { Icon(icon, null, Modifier.size(20.dp), content); Spacer(Modifier.width(8.dp)) }
        Text(text, color = content, style = DesignTokens.button)
    }
}

@Composable
fun EditorialImage(id: String, description: String, modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.Center) {
    // collectAsState recomposes this image whenever the repository's viceUnlocked value changes.
    val viceUnlocked by koinInject<SettingsRepository>().viceUnlocked.collectAsState()
    // The "vice" image stays hidden until the setting unlocks it.
    val showImage = id != "vice" || viceUnlocked
    // The path is resolved again only when id or showImage changes; for example, unlocking the
    // setting flips showImage for id "vice" and triggers a new lookup. A MissingResourceException
    // becomes null, which leads to the placeholder box.
    val imageUri = remember(id, showImage) {
        if (showImage) {
            try { ResourceLoader.resolvePath("files/editorial/$id.jpg") } catch (e: MissingResourceException) { null }
        } else null
    }
    // Both loading and error states show the placeholder labelled with the description; Crop fills
    // the given bounds and trims any overflow according to contentAlignment.
    if (imageUri != null) SubcomposeAsyncImage(model = imageUri, contentDescription = description, imageLoader = LocalImageLoader.current, modifier = modifier, loading = { FieldNotesPanel(description) }, error = { FieldNotesPanel(description) }, alignment = contentAlignment, contentScale = ContentScale.Crop)
    else Box(modifier) { FieldNotesPanel("Image unavailable") }
}

// Compiled-form entry points (composer a1.x_2) that compiled callers use; they draw nothing, the
// composables above are the ones that run.
fun SectionTitle(title: String, modifier: o1.r_2?, composer: a1.x_2, changed: Int) {}

fun EditorialImage(id: String, description: String, modifier: o1.r_2, contentAlignment: o1.e?, composer: a1.x_2, changed: Int) {}
