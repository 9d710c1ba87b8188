/*
 * Draws two home screen building blocks. CountdownCard lays out a bordered card with the release
 * date, four countdown cells, a fixed note, the next timeline event when there is one, and three
 * full-width buttons whose clicks go straight to the caller's callbacks. ThemedCardSurface is a
 * general clickable card with an icon beside a label and a description. Both take everything from
 * their parameters and keep no state of their own.
 */
package com.selvoto.mobile.presentation.screen.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.selvoto.mobile.domain.model.CountdownValue
import com.selvoto.mobile.domain.model.ReleaseInfo
import com.selvoto.mobile.domain.model.TimelineEvent

/** The release countdown card (written from HomeContentLambda case 0), with the home's three actions. */
@Composable
fun CountdownCard(
    countdown: CountdownValue?,
    nextEvent: TimelineEvent?,
    onAddToCalendar: () -> Unit,
    onOpenReminders: () -> Unit,
    onOpenTimeline: () -> Unit,
    release: ReleaseInfo? = null,
) {
    // The border uses colorScheme.primary, which RootScreen's scheme sets to AppTheme.accent.
    OutlinedCard(Modifier.fillMaxWidth(), border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(18.dp)) {
            // With no release set, the card shows "Announced release" instead of a date.
            Text(release?.displayDate ?: "Announced release", style = MaterialTheme.typography.titleLarge)
            // With no countdown, every cell shows an em dash. Hours, minutes and seconds are
            // zero-padded to two digits and days are not, so 5 days 7 hours 3 minutes reads 5, 07, 03.
            val cells = listOf(
                (countdown?.days?.toString() ?: "\u2014") to "DAYS",
                (countdown?.hours?.toString()?.padStart(2, '0') ?: "\u2014") to "HRS",
                (countdown?.minutes?.toString()?.padStart(2, '0') ?: "\u2014") to "MIN",
                (countdown?.seconds?.toString()?.padStart(2, '0') ?: "\u2014") to "SEC",
            )
            // Four equal-weight columns share the width left after three 8dp gaps, so on a 320dp
            // row each cell gets 74dp.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((amount, unit) in cells) {
                    Column(Modifier.weight(1f)) {
                        Text(amount, style = MaterialTheme.typography.headlineMedium)
                        Text(unit, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
            // The note shows whether or not a countdown is present.
            Text(
                "Countdown to the announced date. Exact unlock times may vary by platform and region.",
                style = MaterialTheme.typography.bodySmall,
            )
            // Without a next event the line is left out; otherwise it joins the event's title and
            // display date with a separator.
            if (nextEvent != null) {
                Text("${nextEvent.title} \u00b7 ${nextEvent.displayDate}", style = MaterialTheme.typography.bodyMedium)
            }
            // The buttons only forward clicks; calendar, reminder and timeline handling belong to
            // the caller.
            OutlinedButton(onAddToCalendar, Modifier.fillMaxWidth()) { Text("Add to Calendar") }
            OutlinedButton(onOpenReminders, Modifier.fillMaxWidth()) { Text("Set Reminder") }
            OutlinedButton(onOpenTimeline, Modifier.fillMaxWidth()) { Text("Open Timeline") }
        }
    }
}

/** A tappable card with an icon, a label and a description. */
@Composable
fun ThemedCardSurface(
    label: String,
    description: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier comes before clickable, so padding the caller adds lies outside the
    // tappable area.
    Card(modifier.clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description, so screen readers read only the label and
            // description texts.
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(label, style = MaterialTheme.typography.titleMedium)
                Text(description, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
