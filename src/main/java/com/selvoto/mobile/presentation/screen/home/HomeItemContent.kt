/*
 * Builds the content of one row in a lazy home list, chosen by the row's position. Positions 0 to
 * 4 each show a full-width ActionButton, and every other position shows an InfoCard. Each click
 * handler is a HomeActions object built from the component and an action code. These codes don't
 * follow row order.
 */
package com.selvoto.mobile.presentation.screen.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvoto.mobile.presentation.screen.main.MainComponent
import app.ui.components.ActionButton
import app.ui.components.InfoCard

// The index selects which item of the home list is rendered.
fun homeItemContent(
    component: MainComponent,
    index: Int,
): @Composable LazyItemScope.() -> Unit = {
    when (index) {
        // remember(component) keeps one HomeActions instance across recompositions and builds a
        // new one only when a different component arrives; row 0 sends action code 3.
        0 -> {
            ActionButton(
                text = "Read the release source",
                onClick = remember(component) { HomeActions(component, 3) },
                modifier = Modifier.fillMaxWidth(),
                false,
            )
        }
        // This button omits the positional false that the other buttons pass, so that parameter
        // takes its default here.
        1 -> {
            ActionButton(
                text = "Set Reminder",
                onClick = remember(component) { HomeActions(component, 1) },
                modifier = Modifier.fillMaxWidth(),
                icon = Icons.Filled.Notifications,
            )
        }
        2 -> {
            ActionButton(
                text = "Add to Calendar",
                onClick = remember(component) { HomeActions(component, 2) },
                modifier = Modifier.fillMaxWidth(),
                false,
                icon = Icons.Outlined.CalendarToday,
            )
        }
        // Row 3 sends code 0, so moving rows means keeping each text paired with its own code.
        3 -> {
            ActionButton(
                text = "Share Countdown",
                onClick = remember(component) { HomeActions(component, 0) },
                modifier = Modifier.fillMaxWidth(),
                false,
                icon = Icons.Filled.Share,
            )
        }
        4 -> {
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                ActionButton(
                    text = "Explore the Map Preview  →",
                    onClick = remember(component) { HomeActions(component, 5) },
                    modifier = Modifier.fillMaxWidth(),
                    false,
                )
            }
        }
        else -> {
            // Any index other than 0 to 4, including negative ones, lands here and shows the same
            // card with action code 8, inside the same 20 dp horizontal padding as row 4.
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                InfoCard(
                    title = "Your field guide starts here",
                    body = "Save a story, follow a character or keep a place for later. Your collection stays on this device.",
                    actionLabel = "Explore the world",
                    onAction = remember(component) { HomeActions(component, 8) },
                )
            }
        }
    }
}
