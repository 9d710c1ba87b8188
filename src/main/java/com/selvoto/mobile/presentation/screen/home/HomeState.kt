/*
 * An immutable snapshot of everything the home screen shows, replaced as a whole on each update.
 */
package com.selvoto.mobile.presentation.screen.home

import com.selvoto.mobile.domain.model.CountdownValue
import com.selvoto.mobile.domain.model.HomeBriefing
import com.selvoto.mobile.domain.model.ReleaseInfo
import com.selvoto.mobile.domain.model.TimelineEvent

/**
 * The defaults describe the state before any loader has emitted: nothing loaded, no flags raised
 * and zero reminders.
 */
data class HomeState(
    val countdown: CountdownValue? = null,
    val releaseInfo: ReleaseInfo? = null,
    val nextEvent: TimelineEvent? = null,
    val latestNews: List<Any> = emptyList(),
    val briefing: HomeBriefing? = null,
    val showEditorialMedia: Boolean = false,
    val activeReminderCount: Int = 0,
    val showWidgetHint: Boolean = false,
    val showResearchInvitation: Boolean = false,
    val briefingLoading: Boolean = false,
    val briefingError: Boolean = false,
)
