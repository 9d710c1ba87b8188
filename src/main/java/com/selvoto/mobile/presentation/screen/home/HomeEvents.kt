/*
 * Lists the home screen's user actions under one sealed interface, so a when over HomeEvents can
 * cover every case without an else branch; each is a data object with no payload.
 */
package com.selvoto.mobile.presentation.screen.home

/** A user action on the home screen (written here in Kotlin: HomeEvents.java can't hold objects). */
sealed interface HomeEvents {
    data object ShareSheetClicked : HomeEvents
    data object RemindersClicked : HomeEvents
    data object TimelineTabClicked : HomeEvents
    data object ResearchClicked : HomeEvents
    data object AddToCalendarClicked : HomeEvents
    data object OpenMediaClicked : HomeEvents
    data object BriefingViewed : HomeEvents
    data object DismissResearchClicked : HomeEvents
    data object OpenSourceClicked : HomeEvents
    data object RetryBriefingClicked : HomeEvents
}
