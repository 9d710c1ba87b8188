package com.selvoto.mobile.presentation.screen.timeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvoto.mobile.domain.model.TimelineEvent

/**
 * The release timeline: the events in the order the repository gives them, keyed by id. No compiled
 * body of this screen exists; it shows each event's fields plainly.
 */
@Composable
fun TimelineScreen(component: TimelineComponent, modifier: Modifier = Modifier) {
    val state by component.state.collectAsState()
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(28.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(state.events, key = { it.id }) { event ->
            TimelineEventCard(event, onSource = { component.onEvent(OnOpenSource(event.id)) })
        }
    }
}

/** One event: type label with a next/reached marker, title, date, summary and its source link. */
@Composable
fun TimelineEventCard(event: TimelineEvent, onSource: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedCard(modifier.fillMaxWidth()) {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(event.type.label.uppercase(), style = MaterialTheme.typography.labelSmall)
                // The next event is marked as such; earlier ones as reached; later ones carry no mark.
                val marker = if (event.isNext) "NEXT" else if (event.isReached) "REACHED" else null
                if (marker != null) Text(marker, style = MaterialTheme.typography.labelSmall)
            }
            Text(event.title, style = MaterialTheme.typography.titleMedium)
            Text(event.displayDate, style = MaterialTheme.typography.labelMedium)
            Text(event.summary, style = MaterialTheme.typography.bodyMedium)
            TextButton(onClick = onSource) { Text(event.sourceName + " ↗") }
        }
    }
}
