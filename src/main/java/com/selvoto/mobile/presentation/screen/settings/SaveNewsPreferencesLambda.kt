/*
 * Saves the news-alert choice and updates the screen's status and saving flags. The preference is
 * written first. When a permission request was involved, the choice is tracked as a
 * notification-permission event. Then the status text is set and the saving flag is cleared last.
 */
package com.selvoto.mobile.presentation.screen.settings

import analytics.events.AnalyticsSink as EventTracker
import analytics.events.NotificationPermissionResult as NotificationPermissionEvent
import analytics.events.PermissionResult as PermissionStatus

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import repository.NewsPreferencesRepository

internal class SaveNewsPreferencesLambda(
    private val newsPreferences: NewsPreferencesRepository,
    private val enabled: Boolean,
    private val requestPermission: Boolean,
    private val permissionRequester: EventTracker,
    private val statusText: MutableState<String?>,
    private val isSaving: MutableState<Boolean>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        newsPreferences.setNewsAlertsEnabled(enabled)
        if (requestPermission) {
            // A failure while tracking is ignored.
            runCatching {
                // Enabled maps to GRANTED and disabled to DENIED; the event only reflects the
                // saved choice.
                permissionRequester.track(NotificationPermissionEvent(if (enabled) PermissionStatus.GRANTED else PermissionStatus.DENIED))
            }
        }
        statusText.value = if (enabled) "News preferences saved ✓" else "You can enable notifications later in device settings."
        isSaving.value = false
    }
}
