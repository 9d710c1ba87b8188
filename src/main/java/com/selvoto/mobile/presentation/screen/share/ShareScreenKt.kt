@file:JvmName("ShareScreenKt")

package com.selvoto.mobile.presentation.screen.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selvoto.mobile.domain.model.CountdownValue
import com.selvoto.mobile.domain.model.ShareCardConfig
import com.selvoto.mobile.domain.model.ShareCardFormat
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.background_pattern
import theme.Accent
import theme.ButtonBackground
import theme.CardBackground
import theme.CornerLarge
import theme.CornerMedium
import theme.Outline
import theme.SheetBackground
import theme.TextMuted
import theme.TextPrimary
import theme.TextSecondary
import theme.TrackInactive

/**
 * Share card displaying the countdown in an exportable format.
 *
 * The card includes an optional background pattern, the countdown units, an optional
 * subtitle and the watermark. Story cards take 62% of the available width.
 *
 * @param config Configuration for appearance and content of the card
 * @param value The countdown value to display, or null when not available
 * @param subtitle Optional text shown under the countdown
 */
@Composable
fun ShareCard(config: ShareCardConfig, value: CountdownValue?, subtitle: String?) {
	// Converting the width before dividing keeps the fraction. With whole-number sizes, a
	// taller-than-wide format would otherwise give 0. For example, 1080 by 1920 gives 0.5625.
	val aspectRatio = config.format.width.toFloat() / config.format.height
	// Only STORY is narrowed, to 62% of the width. Every other format spans the full width, and
	// the height always follows from the aspect ratio.
	val cardModifier = if (config.format == ShareCardFormat.STORY) {
		Modifier.fillMaxWidth(0.62f).aspectRatio(aspectRatio)
	} else {
		Modifier.fillMaxWidth().aspectRatio(aspectRatio)
	}
	// The full-width outer box centres the card when it is narrower, as with STORY.
	Box(
		modifier = Modifier.fillMaxWidth(),
		contentAlignment = Alignment.Center,
	) {
		Box(
			modifier = cardModifier
				.clip(RoundedCornerShape(16.dp))
				.background(CardBackground),
		) {
			// The dark overlay must come after the image so it sits on top of the pattern.
			if (config.showBackgroundPattern) {
				Image(
					painter = painterResource(Res.drawable.background_pattern),
					contentDescription = null,
					modifier = Modifier.matchParentSize(),
					contentScale = ContentScale.Crop,
				)
				// Darkens the pattern so the text stays readable
				Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.45f)))
			}
			Column(
				modifier = Modifier.align(Alignment.Center).padding(16.dp),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				Text(
					text = "GTA VI",
					color = TextPrimary,
					style = MaterialTheme.typography.titleLarge.copy(
						fontWeight = FontWeight.Black,
						letterSpacing = 3.sp,
					),
				)
				Spacer(Modifier.height(10.dp))
				CountdownRow(value, config.showSeconds)
				// The spacer is added only with a subtitle, so no empty gap is left under the
				// countdown.
				if (subtitle != null) {
					Spacer(Modifier.height(8.dp))
					Text(
						text = subtitle,
						color = TextSecondary,
						style = MaterialTheme.typography.labelSmall,
					)
				}
			}
			Column(
				modifier = Modifier.align(Alignment.BottomCenter).padding(10.dp),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				// A blank watermark name is left out entirely, while the "Unofficial companion"
				// line always shows.
				if (config.watermarkName.isNotBlank()) {
					Text(
						text = config.watermarkName,
						color = TextSecondary,
						textAlign = TextAlign.Center,
						maxLines = 1,
						style = MaterialTheme.typography.labelSmall,
					)
				}
				Text(
					text = "Unofficial companion",
					color = TextMuted,
					style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp),
				)
			}
		}
	}
}

/**
 * Row of countdown units. Minutes and seconds are only shown when [showSeconds] is set.
 *
 * @param value The countdown value, or null to show placeholders
 * @param showSeconds Whether the minute and second units are shown
 */
@Composable
fun CountdownRow(value: CountdownValue?, showSeconds: Boolean) {
	val units = buildList {
		// A null value shows an em dash in every unit. Days are unpadded, so 120 stays "120".
		// Hours, minutes and seconds pad to two digits, so 5 becomes "05".
		add(Pair(value?.days?.toString() ?: "\u2014", "DAYS"))
		add(Pair(value?.hours?.toString()?.padStart(2, '0') ?: "\u2014", "HRS"))
		if (showSeconds) {
			add(Pair(value?.minutes?.toString()?.padStart(2, '0') ?: "\u2014", "MIN"))
			add(Pair(value?.seconds?.toString()?.padStart(2, '0') ?: "\u2014", "SEC"))
		}
	}
	BoxWithConstraints(
		modifier = Modifier.fillMaxWidth(),
		contentAlignment = Alignment.Center,
	) {
		// Scales the digits with the available width
		val valueSize = (maxWidth.value / (units.size * 2.5f)).sp
		// Digits get the width divided by 2.5 per unit, and labels a third of that. For example,
		// 360 dp with four units gives 36 sp digits and 12 sp labels. With two units it gives 72
		// sp and 24 sp.
		val labelSize = (valueSize.value / 3f).sp
		Row(verticalAlignment = Alignment.Top) {
			// A colon goes before every unit except the first, so n units get n - 1 separators.
			units.forEachIndexed { index, (unitValue, unitLabel) ->
				if (index > 0) {
					CountdownSeparator(valueSize)
				}
				CountdownUnit(unitValue, unitLabel, valueSize, labelSize)
			}
		}
	}
}

/** Compiled-form entry of [CountdownRow]: takes the composer stand-in and draws nothing. */
fun CountdownUnits(value: CountdownValue?, showSeconds: Boolean, composer: a1.x_2, changed: Int) {}

/**
 * Colon shown between two countdown units.
 *
 * @param fontSize Size of the colon
 */
@Composable
fun CountdownSeparator(fontSize: TextUnit) {
	Text(
		text = ":",
		modifier = Modifier.padding(horizontal = 8.dp),
		color = Accent,
		style = MaterialTheme.typography.displaySmall.copy(
			fontSize = fontSize,
			fontWeight = FontWeight.Black,
		),
	)
}

/**
 * A single countdown unit with its value above its label.
 *
 * @param value The value text
 * @param label The unit label
 * @param valueSize Font size of the value
 * @param labelSize Font size of the label
 */
@Composable
fun CountdownUnit(value: String, label: String, valueSize: TextUnit, labelSize: TextUnit) {
	Column(horizontalAlignment = Alignment.CenterHorizontally) {
		// Wrapping is off so a value never breaks across lines at large font sizes.
		Text(
			text = value,
			color = TextPrimary,
			softWrap = false,
			maxLines = 1,
			style = MaterialTheme.typography.displaySmall.copy(
				fontSize = valueSize,
				fontWeight = FontWeight.Black,
			),
		)
		Text(
			text = label,
			color = TextSecondary,
			softWrap = false,
			maxLines = 1,
			style = MaterialTheme.typography.labelSmall.copy(
				fontSize = labelSize,
				letterSpacing = 1.5.sp,
			),
		)
	}
}

/**
 * Button that saves the share card as an image.
 *
 * @param icon Icon shown before the label
 * @param onClick Called when the button is clicked
 * @param modifier Modifier to apply to the button
 */
@Composable
fun SaveImageButton(icon: ImageVector, onClick: () -> Unit, modifier: Modifier) {
	Row(
		modifier = modifier
			.height(48.dp)
			.clip(RoundedCornerShape(CornerMedium))
			.background(ButtonBackground)
			.clickable(onClick = onClick),
		horizontalArrangement = Arrangement.Center,
		verticalAlignment = Alignment.CenterVertically,
	) {
		Icon(
			imageVector = icon,
			contentDescription = null,
			modifier = Modifier.size(18.dp),
			tint = TextSecondary,
		)
		Spacer(Modifier.width(8.dp))
		Text(
			text = "Save Image",
			color = TextSecondary,
			style = MaterialTheme.typography.labelLarge,
		)
	}
}

/**
 * Upper-cased section title.
 *
 * @param title The section title
 */
@Composable
fun SectionLabel(title: String) {
	// Kotlin's uppercase() is locale-invariant, so titles look the same in every locale.
	Text(
		text = title.uppercase(),
		color = TextMuted,
		style = MaterialTheme.typography.labelSmall.copy(
			fontWeight = FontWeight.Bold,
			letterSpacing = 1.5.sp,
		),
	)
}

/**
 * Bottom sheet that previews the share card and lets the user export it.
 *
 * @param component The share screen component
 * @param modifier Modifier to apply to the sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareScreen(component: ShareComponent, modifier: Modifier = Modifier) {
	val state = component.state.collectAsState()
	val scope = rememberCoroutineScope()
	val graphicsLayer = rememberGraphicsLayer()
	// Dismissing the sheet is handed to the component, and no state is reset here.
	ModalBottomSheet(
		onDismissRequest = { component.onDismiss() },
		modifier = modifier,
		shape = RoundedCornerShape(
			topStart = CornerLarge,
			topEnd = CornerLarge,
			bottomEnd = 0.dp,
			bottomStart = 0.dp,
		),
		containerColor = SheetBackground,
	) {
		ShareSheetContent(graphicsLayer, component, scope, state)
	}
}

/**
 * Row with a label and a switch toggle.
 *
 * @param label The display label
 * @param checked Whether the switch is on
 * @param onToggle Called when the row or the switch is toggled
 */
@Composable
fun ToggleRow(label: String, checked: Boolean, onToggle: () -> Unit) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.clickable(onClick = onToggle)
			.padding(horizontal = 16.dp, vertical = 6.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Text(
			text = label,
			modifier = Modifier.weight(1f),
			color = TextPrimary,
			style = MaterialTheme.typography.bodyMedium,
		)
		Switch(
			checked = checked,
			onCheckedChange = { onToggle() },
			colors = SwitchDefaults.colors(
				checkedThumbColor = TextPrimary,
				checkedTrackColor = Accent,
				uncheckedThumbColor = TextMuted,
				uncheckedTrackColor = TrackInactive,
				uncheckedBorderColor = Outline,
			),
		)
	}
}

// Compiled-form entry points (composer a1.x_2, text units as packed longs) that compiled callers use;
// they draw nothing, the readable composables above are the ones that run.
fun CountdownSeparator(fontSize: Long, composer: a1.x_2, changed: Int) {}

fun CountdownUnit(value: String, label: String, valueSize: Long, labelSize: Long, composer: a1.x_2, changed: Int) {}

fun SectionLabel(title: String, composer: a1.x_2, changed: Int) {}

fun ToggleRow(label: String, checked: Boolean, onToggle: Function0<*>, composer: a1.x_2, changed: Int) {}

fun ShareScreen(component: ShareComponent, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}
