/*
 * Measures each segment's value text and the colon at the base 34sp size, adds spacing around
 * every separator, and scales value and label fonts by one shared factor no larger than 1.
 */
package com.selvoto.mobile.presentation.screen.share

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

// Lays the countdown segments out in one row and scales the text down so the row fits the available width.
@Composable
internal fun BoxWithConstraintsScope.CountdownSegmentsRow(
    segments: List<Pair<String, String>>,
    spacing: Dp
) {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val style = TextStyle(fontSize = 34.sp, fontWeight = FontWeight.Medium)

    var valuesWidth = 0
    for (segment in segments) {
        valuesWidth += textMeasurer.measure(segment.first, style).size.width
    }
    val colonWidth = textMeasurer.measure(":", style).size.width
    val gaps = segments.size - 1
    // Each of the size-minus-one gaps holds a colon with spacing on both sides; e.g. three gaps,
    // 10px colon, 32px doubled spacing and 160px of values give 126 + 160 = 286px.
    val contentWidth = (colonWidth + with(density) { (spacing * 2).toPx() }) * gaps + valuesWidth
    val availableWidth = with(density) { maxWidth.toPx() }

    var scale = 1f
    // An empty list makes gaps -1 and contentWidth negative, so scale stays 1.
    if (contentWidth > 0f) {
        // Leave a small margin on both sides of the row.
        scale = minOf(1f, availableWidth * 0.94f / contentWidth)
    }
    val valueFontSize = (34f * scale).sp
    val labelFontSize = (11f * scale).sp

    Row(verticalAlignment = Alignment.CenterVertically) {
        segments.forEachIndexed { index, (value, label) ->
            if (index > 0) {
                CountdownSeparator(valueFontSize)
            }
            CountdownUnit(value, label, valueFontSize, labelFontSize)
        }
    }
}
