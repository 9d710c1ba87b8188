/*
 * Draws four fixed labels as pill-shaped chips inside the caller's FlowRow, so the FlowRow decides
 * where chips wrap onto new lines. Each chip is a Box with a translucent IntroCard circular
 * background and a one-dp circular border. The compact flag shrinks the horizontal padding from 12
 * to 10 dp and the font from 10 to 9 sp. No state is read, so the output depends only on compact.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTypography

/** Feature chips; the first one gets the accent border. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.OnboardingFeatureChips(compact: Boolean): Unit {
    // Order matters: index 0 gets the IntroCyan border, and every other chip gets the fixed
    // colour.
    listOf("LIVE MAP", "PROGRESS", "DATABASE", "NEWS").forEachIndexed { index, label ->
        Box(
            modifier =
                Modifier
                    .background(IntroCard.copy(alpha = 0.72f), CircleShape)
                    .border(1.dp, if (index == 0) IntroCyan else Color(0xFF4A4557), CircleShape)
                    .padding(horizontal = if (compact) 10.dp else 12.dp, vertical = 8.dp),
        ) {
            // maxLines = 1 keeps every chip one line tall, so the text is cut off rather than
            // wrapped when a chip is too narrow.
            Text(
                label,
                color = Color(0xFFE9E1E3),
                maxLines = 1,
                style = AppTypography.label.copy(fontSize = if (compact) 9.sp else 10.sp),
            )
        }
    }
}
