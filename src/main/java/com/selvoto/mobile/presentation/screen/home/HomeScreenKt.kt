/*
 * Renders the home screen as a padded lazy column holding a countdown card followed by three
 * action cards for sharing, reminders and the timeline. State is collected from the home component
 * reached through MainComponent. Every click becomes a HomeEvents value passed to that component's
 * onEvent, which decides whether to navigate or hand the event to the view model.
 */
@file:JvmName("HomeScreenKt")

package com.selvoto.mobile.presentation.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Stars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvoto.mobile.presentation.screen.main.MainComponent
import element.ScreenLazyColumn

/**
 * Recomposes whenever the home state flow emits, because collectAsState stays subscribed while
 * this composable is in composition.
 */
@Composable
fun showCountdown(
    component: MainComponent,
    modifier: Modifier = Modifier,
) {
    // Delegating with by means each read of state sees the latest collected value, and countdown
    // is taken from it once per recomposition.
    val state by component.homeComponent.state.collectAsState()
    val countdown = state.countdown

    ScreenLazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        item {
            // AddToCalendarClicked is not one of the navigation events, so DefaultHomeComponent
            // passes it on to the view model, while the reminders and timeline callbacks navigate.
            CountdownCard(
                countdown = countdown,
                nextEvent = state.nextEvent,
                release = state.releaseInfo,
                onAddToCalendar = { component.homeComponent.onEvent(HomeEvents.AddToCalendarClicked) },
                onOpenReminders = { component.homeComponent.onEvent(HomeEvents.RemindersClicked) },
                onOpenTimeline = { component.homeComponent.onEvent(HomeEvents.TimelineTabClicked) },
            )
        }

        item {
            ThemedCardSurface(
                label = "Create a shareable countdown",
                description = "Create and save a square countdown image for friends, group chats, or local announcement content.",
                icon = Icons.Filled.Share,
                modifier = Modifier.fillMaxWidth(),
                onClick = { component.homeComponent.onEvent(HomeEvents.ShareSheetClicked) },
            )
        }

        item {
            // Sends the same RemindersClicked event as the countdown card's reminders button, so
            // both open the same sheet.
            ThemedCardSurface(
                label = "Set a Rockstar hype train",
                description = "Set 1/90, 1/30, 1/7, 24-hour, morning-of, and hourly lead-ups for official Rockstar updates.",
                icon = Icons.Filled.Stars,
                modifier = Modifier.fillMaxWidth(),
                onClick = { component.homeComponent.onEvent(HomeEvents.RemindersClicked) },
            )
        }

        item {
            // Uses the same TimelineTabClicked event as the countdown card's timeline button, so
            // both switch to the timeline tab.
            ThemedCardSurface(
                label = "Open Timeline",
                description = "Open the countdown calendar with filters, exports, and searchable reminder controls.",
                icon = Icons.Filled.CalendarToday,
                modifier = Modifier.fillMaxWidth(),
                onClick = { component.homeComponent.onEvent(HomeEvents.TimelineTabClicked) },
            )
        }
    }
}

/** Compiled-form entry of [showCountdown]: takes the composer stand-in and draws nothing. */
fun showCountdown(component: MainComponent, modifier: o1.r_2?, composer: a1.x_2, changed: Int) {}
