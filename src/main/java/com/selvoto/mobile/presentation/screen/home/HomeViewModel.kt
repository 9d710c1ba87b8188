/*
 * Holds the home screen state in a single MutableStateFlow and fills it from several repositories.
 * The init block seeds release info and the next timeline event, then starts viewModelScope
 * coroutines that keep the countdown, the news briefing and the research invitation flag current,
 * and fire any due reminders once. onEvent handles the non-navigation events: adding to the
 * calendar, opening links, retrying the briefing, dismissing the invitation and one-time analytics
 * for briefing views. Navigation events are ignored here.
 */
package com.selvoto.mobile.presentation.screen.home

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import analytics.events.HomeFeedView
import androidx.lifecycle.viewModelScope
import com.selvoto.mobile.presentation.base.BaseViewModel
import app.platform2.BrowserGateway
import app.platform2.CalendarGateway
import app.platform2.CalendarOutcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.remoteconfig.RemoteConfigService
import repository.NewsRepository
import repository.NotificationsRepository
import repository.OnboardingRepository
import repository.ReleaseRepository
import repository.RemindersRepository
import snackbar.SnackbarManager

class HomeViewModel(
    val releaseRepository: ReleaseRepository,
    val newsRepository: NewsRepository,
    val remindersRepository: RemindersRepository,
    val settingsRepository: NotificationsRepository,
    val onboardingRepository: OnboardingRepository,
    val remoteConfigService: RemoteConfigService,
    internal val calendarService: CalendarGateway,
    private val urlOpener: BrowserGateway,
    snackbarManager: SnackbarManager,
    private val analyticsService: AnalyticsSink,
) : BaseViewModel(snackbarManager) {
    /**
     * Every change goes through update with copy, so coroutines writing different fields apply
     * their change to the current value instead of overwriting one another.
     */
    @JvmField internal val _state = MutableStateFlow(HomeState())
    val state: StateFlow<HomeState> = _state.asStateFlow()
    /**
     * Keys of briefings already sent to analytics; held in memory only, so the set starts empty
     * with each new view model.
     */
    private val reportedBriefings = mutableSetOf<String>()

    init {
        // Synchronous seed, so state already carries release info and the first timeline entry
        // marked isNext before any collector below has run.
        _state.update { current ->
            current.copy(
                releaseInfo = releaseRepository.currentRelease(),
                nextEvent = releaseRepository.timeline().firstOrNull { it.isNext },
            )
        }
        viewModelScope.launch {
            releaseRepository.countdown().collect { countdown ->
                _state.update { it.copy(countdown = countdown, releaseInfo = releaseRepository.currentRelease()) }
            }
        }
        viewModelScope.launch {
            // Reloads the briefing each time the mock setting emits. Loading is set and the error
            // cleared first, and a failure keeps the previous briefing with briefingError set to
            // true.
            settingsRepository.newsUseMock.collect { useMock ->
                _state.update { it.copy(briefingLoading = true, briefingError = false) }
                try {
                    val briefing = newsRepository.homeBriefing(useMock = useMock)
                    _state.update { current ->
                        current.copy(
                            briefing = briefing,
                            briefingLoading = false,
                            briefingError = false,
                        )
                    }
                } catch (t: Throwable) {
                    _state.update { current ->
                        current.copy(
                            briefingLoading = false,
                            briefingError = true,
                        )
                    }
                }
            }
        }
        viewModelScope.launch {
            // The emitted onboarding value itself is ignored; each emission only triggers a fresh
            // shouldShow check against the current remote config version.
            onboardingRepository.state.collect {
                _state.update { current ->
                    current.copy(
                        showResearchInvitation = onboardingRepository.shouldShow(remoteConfigService.state.value.onboardingVersion),
                    )
                }
            }
        }
        viewModelScope.launch {
            // Reminders are checked once per view model and only before release; a check that
            // throws counts as no reminders fired.
            if (!releaseRepository.isReleased()) {
                val stageLabels = runCatching { remindersRepository.checkReminders() }.getOrDefault(emptyList())
                if (stageLabels.isNotEmpty()) {
                    val joined = stageLabels.joinToString(", ")
                    // For example, labels A and B give "Hype train: 2 reminders fired (A, B)", and
                    // a single label drops the plural s.
                    showSuccess(
                        "Hype train: ${stageLabels.size} reminder${if (stageLabels.size == 1) "" else "s"} fired ($joined)",
                    )
                }
            }
        }
        viewModelScope.launch {
            // This collector and the onboarding one both write showResearchInvitation, so a change
            // in either the onboarding state or the config version recomputes it.
            remoteConfigService.state.collect { config ->
                _state.update { current ->
                    current.copy(
                        showResearchInvitation = onboardingRepository.shouldShow(config.onboardingVersion),
                    )
                }
            }
        }
    }

    fun onEvent(event: HomeEvents) {
        when (event) {
            HomeEvents.AddToCalendarClicked -> addToCalendar()
            HomeEvents.OpenMediaClicked -> urlOpener.openUrl("https://www.rockstargames.com/VI/media")
            HomeEvents.BriefingViewed -> trackBriefingView()
            HomeEvents.DismissResearchClicked -> {
                // Records the current config version as shown; the invitation flag is recomputed
                // only when onboardingRepository.state or the remote config emits.
                onboardingRepository.markShown(remoteConfigService.state.value.onboardingVersion)
            }
            HomeEvents.OpenSourceClicked -> {
                // Does nothing while releaseInfo is still null.
                _state.value.releaseInfo?.let { urlOpener.openUrl(it.sourceUrl) }
            }
            HomeEvents.RetryBriefingClicked ->
                viewModelScope.launch {
                    // Same load as the init collector, but it reads the current mock setting once
                    // instead of waiting for that setting to change.
                    _state.update { it.copy(briefingLoading = true, briefingError = false) }
                    try {
                        val briefing = newsRepository.homeBriefing(useMock = settingsRepository.newsUseMock.value)
                        _state.update { current ->
                            current.copy(
                                briefing = briefing,
                                briefingLoading = false,
                                briefingError = false,
                            )
                        }
                    } catch (t: Throwable) {
                        _state.update { current ->
                            current.copy(
                                briefingLoading = false,
                                briefingError = true,
                            )
                        }
                    }
                }
            // Navigation events are handled by the component.
            HomeEvents.RemindersClicked,
            HomeEvents.ShareSheetClicked,
            HomeEvents.TimelineTabClicked,
            HomeEvents.ResearchClicked,
            -> Unit
        }
    }

    private fun addToCalendar() {
        // Without release info there is no date to add, so the click is dropped without feedback.
        val releaseInfo = _state.value.releaseInfo ?: return
        calendarService.addCalendarEvent(
            notes =
                "Official Grand Theft Auto VI page: ${releaseInfo.sourceUrl}\n\n" +
                    "All-day reminder created by GTA VI Companion (unofficial). " +
                    "Exact unlock time may vary by platform and region.",
            beginTime = releaseInfo.releaseEpochMillis,
        ) { outcome ->
            when (outcome) {
                // ADDED offers an action that reopens the calendar at the release time; every
                // other outcome shows a plain message, except CANCELLED, which shows nothing.
                CalendarOutcome.ADDED ->
                    showActionSnackbar(
                        message = "Added to your calendar",
                        actionLabel = "Open Calendar",
                    ) {
                        calendarService.openCalendarAt(
                            releaseInfo.releaseEpochMillis,
                        )
                    }
                CalendarOutcome.OPENED -> showSuccess("Opening calendar…")
                CalendarOutcome.PERMISSION_DENIED ->
                    showError("Calendar access is off. Turn it on in Settings to add the event.")
                CalendarOutcome.FAILED -> showError("Couldn't open the calendar.")
                CalendarOutcome.CANCELLED -> Unit
            }
        }
    }

    private fun trackBriefingView() {
        val briefing = _state.value.briefing ?: return
        // The key concatenates the platform, intent ids and article ids: platform p, intents a and
        // b, and articles 1 and 2 give "pa, b1, 2".
        val key =
            briefing.platformId +
                briefing.intentIds.joinToString() +
                briefing.articles.joinToString { it.news.id }
        // Each distinct briefing is reported only once.
        if (briefing.articles.isEmpty() || !reportedBriefings.add(key)) return
        // Reached only for a non-empty briefing whose key was newly added; an empty briefing
        // returns before add, so it is never recorded.
        safeTrack(
            HomeFeedView(
                platform = briefing.platformId,
                primaryIntent = briefing.intentIds.firstOrNull(),
                itemCount = briefing.articles.size,
            ),
        )
    }

    /**
     * runCatching swallows any failure from the sink, so tracking errors never reach the caller.
     */
    private fun safeTrack(event: AnalyticsEvent) {
        runCatching { analyticsService.track(event) }
    }
}
