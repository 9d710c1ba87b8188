/*
 * Builds three screen blocks and their shared pieces: the share sheet that previews and exports a
 * countdown card, the header of an entity profile, and the home screen's countdown hero. Each
 * composable reads a Compose State snapshot on every recomposition and sends user actions to a
 * component instead of changing anything itself, so the UI only changes once the component
 * publishes new state. The share sheet records its card preview into a GraphicsLayer and later
 * turns that layer into a bitmap inside a coroutine. Both the profile header and the hero open the
 * share sheet through openShareSheet, and the hero draws its timer through CountdownDisplay.
 */
package com.selvoto.mobile.presentation.screen.share

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.SaveAlt
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ActionButton as PrimaryButton
import app.ui.components.ActionButton as SecondaryButton
import app.ui.components.AppTheme
import app.ui.components.AppTheme as ShareColors
import app.ui.components.CaptionText as TagLabel
import app.ui.components.SectionTitle as SectionHeader
import coil3.compose.AsyncImage as RemoteImage
import com.selvoto.mobile.domain.model.CompanionEntity
import com.selvoto.mobile.domain.model.CompanionLibrary
import com.selvoto.mobile.domain.model.CountdownValue
import com.selvoto.mobile.domain.model.ReleaseInfo
import com.selvoto.mobile.domain.model.ShareCardFormat
import com.selvoto.mobile.presentation.screen.home.HomeState
import com.selvoto.mobile.presentation.screen.main.MainComponent
import com.selvoto.mobile.presentation.screen.settings.SettingsHeaderItems
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.Dimens as ShareDimens

/** Content of the share bottom sheet: preview of the card, its options and the share/save actions. */
@Composable
internal fun ColumnScope.ShareSheetContent(
    graphicsLayer: GraphicsLayer,
    component: ShareComponent,
    scope: CoroutineScope,
    state: State<ShareState>,
) {
    // The sheet can be taller than the screen, so the whole body scrolls vertically; the 28dp
    // bottom padding keeps the last button clear of the sheet's lower edge.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = ShareDimens.SpaceLarge)
            .padding(bottom = 28.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Share Countdown",
                modifier = Modifier.weight(1f),
                color = ShareColors.textPrimary,
                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
            )
            // Closing is handed to the component, so the sheet stays open until the component
            // reacts to onDismiss.
            IconButton(onClick = { component.onDismiss() }) {
                Icon(Icons.Filled.Close, contentDescription = "Close share sheet")
            }
        }
        Spacer(Modifier.height(12.dp))
        // The preview is recorded into the graphics layer so it can be exported as an image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .drawWithContent {
                    // The card's drawing is recorded into the shared layer on each draw pass, so
                    // toImageBitmap in the buttons below captures the card as it was last drawn,
                    // with the options currently chosen.
                    graphicsLayer.record { this@drawWithContent.drawContent() }
                    // Recording does not put anything on screen, so the layer is drawn back here;
                    // without this line the card would be captured but the preview would stay
                    // blank.
                    drawLayer(graphicsLayer)
                },
        ) {
            // The subtitle is null when there is no release info, and ShareCard receives that null
            // unchanged.
            ShareCard(
                config = state.value.config,
                value = state.value.countdown,
                subtitle = state.value.releaseInfo?.displayDate,
            )
        }
        Spacer(Modifier.height(20.dp))
        SectionLabel("Format")
        Spacer(Modifier.height(10.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each ShareCardFormat entry gets one chip, in declaration order, and a chip shows as
            // selected when it equals the format in the current config.
            for (format in ShareCardFormat.entries) {
                // Clicking only reports the format to the component; the highlighted chip changes
                // once the component updates state.
                FilterChip(
                    label = { Text(format.label) },
                    selected = state.value.config.format == format,
                    onClick = { component.onFormatSelected(format) },
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(ShareDimens.CornerRadius))
                .background(ShareColors.surface),
        ) {
            // The toggle passes no value, so the component must flip showSeconds itself from its
            // own state.
            ToggleRow(
                label = "Show seconds",
                checked = state.value.config.showSeconds,
                onToggle = { component.onToggleShowSeconds() },
            )
            // This 1dp box is the divider between the two toggle rows inside the rounded surface.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ShareColors.border),
            )
            ToggleRow(
                label = "Background Pattern",
                checked = state.value.config.showBackgroundPattern,
                onToggle = { component.onToggleBackgroundPattern() },
            )
        }
        Spacer(Modifier.height(20.dp))
        SectionLabel("Watermark")
        Spacer(Modifier.height(10.dp))
        // The field is fully controlled: each keystroke goes to onWatermarkChanged, and the text
        // shown only changes if the component writes the new watermarkName back into state.
        BasicTextField(
            value = state.value.config.watermarkName,
            onValueChange = { component.onWatermarkChanged(it) },
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = ShareColors.textPrimary),
            singleLine = true,
            cursorBrush = SolidColor(ShareColors.accent),
            decorationBox = { innerTextField -> SettingsHeaderItems(state, 1).invokeAt1(innerTextField) },
        )
        Spacer(Modifier.height(24.dp))
        // toImageBitmap is a suspend call, so it runs in the launched coroutine; the button is
        // disabled while isSharing is true, which stops a second share from starting on top of one
        // in progress.
        PrimaryButton(
            text = "Share Countdown Card",
            onClick = { scope.launch { component.onShareCard(graphicsLayer.toImageBitmap()) } },
            icon = Icons.Filled.Share,
            enabled = !state.value.isSharing,
        )
        Spacer(Modifier.height(12.dp))
        // Saving exports the same recorded layer as sharing, so the saved image matches the
        // preview.
        SaveImageButton(
            icon = Icons.Outlined.SaveAlt,
            onClick = { scope.launch { component.onSaveCard(graphicsLayer.toImageBitmap()) } },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** Header item of an entity profile: category, name, summary and the follow/save actions. */
@Composable
internal fun LazyItemScope.EntityHeaderItem(
    entity: CompanionEntity,
    component: MainComponent,
    entityId: String,
    library: State<CompanionLibrary>,
) {
    // Children are spaced 14dp apart by the arrangement, so no Spacer calls are needed between
    // them.
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        TagLabel(entity.category)
        // Locale.ROOT makes the uppercase result independent of the device language; under a
        // Turkish locale, for example, "i" would otherwise become a dotted capital İ.
        Text(
            text = entity.name.uppercase(Locale.ROOT),
            color = AppTheme.textPrimary,
            style = AppTheme.titleStyle,
        )
        Text(
            text = entity.summary,
            color = AppTheme.textSecondary,
            style = AppTheme.bodyStyle,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The label comes from whether entityId is in the library's followed collection: if it
            // is, the button reads "Following ✓", otherwise "Follow profile". The click is handed
            // to followEntity either way.
            SecondaryButton(
                text = if (library.value.followed.contains(entityId)) "Following \u2713" else "Follow profile",
                onClick = { component.followEntity(entityId) },
                modifier = Modifier.weight(1f),
                primary = false,
            )
            // The same membership check is done against the saved collection, and the click goes
            // to saveEntity.
            SecondaryButton(
                text = if (library.value.saved.contains(entityId)) "Saved \u2713" else "Save profile",
                onClick = { component.saveEntity(entityId) },
                modifier = Modifier.weight(1f),
                primary = false,
            )
        }
        Text(
            text = "Following keeps this profile in your local watchlist.",
            color = AppTheme.textSecondary,
            style = AppTheme.captionStyle,
        )
        // This header opens the share sheet through the same component call as the home hero.
        ShareIconButton(onClick = { component.openShareSheet() })
        SectionHeader("What we know")
    }
}

/** Hero block of the home screen with the countdown and the widget hint. */
@Composable
internal fun BoxWithConstraintsScope.CountdownHero(
    hero: HeroSlide,
    showWidgetHint: MutableState<Boolean>,
    component: MainComponent,
    homeState: State<HomeState>,
) {
    // Layout switches on the width available to the hero; for example, a maxWidth of 400dp is
    // compact, which gives 7dp gaps, 14dp/8dp padding and smaller type, while 600dp uses the 12dp,
    // 20dp/12dp values.
    val compact = maxWidth < 560.dp
    val spacing = if (compact) 7.dp else 12.dp

    // The hero image is also drawn full-bleed with a 28dp blur as a backdrop behind the card.
    RemoteImage(hero.imageUrl, hero.imageDescription, Modifier.fillMaxSize().blur(28.dp))
    // This scrim darkens the blurred backdrop from 0.78 alpha at the top to fully opaque at the
    // bottom, so the subtitle and countdown stay readable over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        AppTheme.scrim.copy(alpha = 0.78f),
                        AppTheme.scrim.copy(alpha = 0.88f),
                        AppTheme.scrim,
                    ),
                ),
            ),
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = if (compact) 14.dp else 20.dp,
                vertical = if (compact) 8.dp else 12.dp,
            ),
    ) {
        // weight(1f) gives the image card whatever height is left after the subtitle, countdown
        // and button have been measured, so on short screens the card shrinks first.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clip(AppTheme.heroShape)
                .background(AppTheme.surface)
                .border(1.dp, AppTheme.border, AppTheme.heroShape),
        ) {
            RemoteImage(hero.imageUrl, hero.imageDescription, Modifier.fillMaxSize())
            // The gradient goes from transparent at the top to 0.95 scrim at the bottom, darkening
            // only where the tag and title sit at BottomStart.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                AppTheme.scrim.copy(alpha = 0.15f),
                                AppTheme.scrim.copy(alpha = 0.95f),
                            ),
                        ),
                    ),
            )
            // The share button sits above the image and the gradient because it is declared after
            // them in the same Box.
            ShareIconButton(
                onClick = { component.openShareSheet() },
                modifier = Modifier.align(Alignment.TopEnd),
            )
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(if (compact) 12.dp else 18.dp),
                verticalArrangement = Arrangement.spacedBy(if (compact) 3.dp else 6.dp),
            ) {
                TagLabel(hero.tag, color = AppTheme.accent)
                Text(
                    text = hero.title,
                    color = AppTheme.textPrimary,
                    style = if (compact) {
                        // Compact screens use a 22sp headline with a 24sp line height so the title
                        // fits in the narrower card.
                        AppTheme.headlineStyle.copy(fontSize = 22.sp, lineHeight = 24.sp)
                    } else {
                        AppTheme.headlineStyle
                    },
                )
            }
        }
        Spacer(Modifier.height(spacing))
        Text(
            text = hero.subtitle,
            color = AppTheme.textPrimary,
            style = if (compact) {
                // The compact subtitle is set at 13sp with an 18sp line height to match the
                // tighter layout.
                AppTheme.bodyStyle.copy(fontSize = 13.sp, lineHeight = 18.sp)
            } else {
                AppTheme.bodyStyle
            },
        )
        Spacer(Modifier.height(spacing))
        // Both countdown and releaseInfo may be null; CountdownDisplay handles the missing release
        // date with a fallback text.
        CountdownDisplay(homeState.value.countdown, homeState.value.releaseInfo, compact)
        Spacer(Modifier.height(spacing))
        // The button flips the hint flag, so a second tap hides the hint again.
        SecondaryButton(
            text = "Add countdown widget",
            onClick = { showWidgetHint.value = !showWidgetHint.value },
            modifier = Modifier.fillMaxWidth(),
            primary = false,
        )
    }
    // The hint is declared after the Column in the outer box scope, so it is drawn on top of it
    // and overlaps the bottom of the hero, including the button that shows it.
    if (showWidgetHint.value) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(AppTheme.surface, AppTheme.hintShape)
                .border(1.dp, AppTheme.border, AppTheme.hintShape)
                .padding(12.dp),
        ) {
            Text(
                text = "Long-press your Home screen and choose Widgets \u2192 GTA VI Companion.",
                color = AppTheme.textPrimary,
                style = AppTheme.captionStyle,
            )
        }
    }
}

/** Icon button with the share icon. */
@Composable
internal fun ShareIconButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is passed to the IconButton, which lets the hero align the button to
    // its top end.
    IconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.Share, contentDescription = "Share") }
}

/** The countdown units with the release date under them; compact screens get tighter spacing. */
@Composable
internal fun CountdownDisplay(countdown: CountdownValue?, releaseInfo: ReleaseInfo?, compact: Boolean) {
    // Spacing between the units row and the date drops from 8dp to 4dp on compact screens.
    Column(verticalArrangement = Arrangement.spacedBy(if (compact) 4.dp else 8.dp)) {
        // Seconds are shown here regardless of the share card's showSeconds option, which only
        // affects the exported card.
        CountdownRow(countdown, showSeconds = true)
        // "Announced release" is shown when there is no release info or when its displayDate is
        // null.
        Text(releaseInfo?.displayDate ?: "Announced release", color = AppTheme.textSecondary, style = AppTheme.captionStyle)
    }
}
