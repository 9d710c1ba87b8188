package com.selvoto.mobile.presentation.screen.onboarding

import androidx.lifecycle.viewModelScope
import app.platform2.NotificationGate
import snackbar.SnackbarManager
import analytics.events.AnalyticsSink
import analytics.events.PermissionResult as NotificationPermissionResult
import analytics.events.NotificationPermissionResult as NotificationPermissionResultEvent
import analytics.ReminderPermissionEvent
import analytics.events.ReminderPrepromptView
import analytics.events.CatalogAction
import analytics.events.OnboardingComplete
import analytics.events.OnboardingViewEvent
import com.selvoto.mobile.domain.model.ResearchSource
import com.selvoto.mobile.domain.model.ResearchStep
import com.selvoto.mobile.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.NotificationsRepository
import repository.ReleaseRepository
import repository.RemindersRepository

class OnboardingViewModel(
    internal val settingsRepository: NotificationsRepository,
    internal val releaseRepository: ReleaseRepository,
    internal val remindersRepository: RemindersRepository,
    private val permissionRequester: NotificationGate,
    internal val analyticsService: AnalyticsSink,
    snackbarManager: SnackbarManager,
) : BaseViewModel(snackbarManager) {

    // set by bind() when the component is created
    internal lateinit var onFinished: () -> Unit

    internal val _state = MutableStateFlow(OnboardingState())
    val state: StateFlow<OnboardingState> = _state.asStateFlow()

    // the preprompt view is reported only once, even when the user navigates back and forth
    private var prepromptViewReported = false

    /**
     * @param reminderOnly when true the component starts on the preprompt step (page 2).
     */
    fun bind(onFinished: () -> Unit, reminderOnly: Boolean = false) {
        this.onFinished = onFinished
        if (reminderOnly) {
            _state.update { it.copy(page = 2, reminderOnly = true) }
            trackPrepromptViewOnce()
        }
    }

    fun onEvent(event: OnboardingEvent) {
        when (event) {
            is OnPageChangedEvent -> goToPage(event.page)
            OnNextPage -> goToPage(_state.value.page + 1)
            OnFinish -> complete()
            is OnTogglePreset -> _state.update {
                it.copy(
                    selectedPresets = if (event.preset in it.selectedPresets) {
                        it.selectedPresets - event.preset
                    } else {
                        it.selectedPresets + event.preset
                    }
                )
            }

            OnEnableReminders -> enableReminders()
            // Skip records the same event pair as enabling with nothing selected.
            OnSkip -> {
                analyticsService.track(ReminderPermissionEvent(reminders_enabled = false))
                analyticsService.track(NotificationPermissionResultEvent(result = NotificationPermissionResult.NOT_REQUESTED))
                complete()
            }
        }
    }

    private fun goToPage(index: Int) {
        // Pages run 0..2, so OnNextPage on the last page stays on 2 and a negative index lands on
        // 0.
        val clamped = index.coerceIn(0, 2)
        _state.update { it.copy(page = clamped) }
        // Every path onto page 2 reports the preprompt view, but the flag limits it to one event
        // per view model.
        if (clamped == 2) trackPrepromptViewOnce()
    }

    private fun trackPrepromptViewOnce() {
        if (!prepromptViewReported) {
            prepromptViewReported = true
            analyticsService.track(ReminderPrepromptView())
        }
    }

    private fun enableReminders() {
        // in-flight guard: the permission request must be single-flight
        if (_state.value.isRequestingPermission) return
        // nothing selected → skip straight past the step.
        // no OS dialog is shown here, so the result is recorded as not_requested.
        if (_state.value.selectedPresets.isEmpty()) {
            analyticsService.track(ReminderPermissionEvent(reminders_enabled = false))
            analyticsService.track(NotificationPermissionResultEvent(result = NotificationPermissionResult.NOT_REQUESTED))
            complete()
            return
        }
        // Tracked before asking, so the opt-in is recorded whatever the OS later answers.
        analyticsService.track(ReminderPermissionEvent(reminders_enabled = true))
        // mark the permission request as in flight while the OS dialog is up
        _state.update { it.copy(isRequestingPermission = true) }
        // Result handling runs in viewModelScope, so it is dropped if the view model is cleared
        // before the callback fires.
        permissionRequester.checkNotificationsEnabled { granted ->
            viewModelScope.launch {
                analyticsService.track(
                    NotificationPermissionResultEvent(
                        result = if (granted) NotificationPermissionResult.GRANTED
                        else NotificationPermissionResult.DENIED
                    )
                )
                // The flag is cleared before complete(), and presets are persisted whether
                // permission was granted or denied.
                _state.update { it.copy(isRequestingPermission = false) }
                complete()
            }
        }
    }

    /** Visual intro page [page] shown: pages 0 and 1 report as PLAY_PLAN and PLAY_TIMING, any other as INSTALL_INTENT. */
    fun onIntroPageViewed(page: Int, version: String) {
        val step = when (page) { 0 -> ResearchStep.PLAY_PLAN; 1 -> ResearchStep.PLAY_TIMING; else -> ResearchStep.INSTALL_INTENT }
        // Analytics failures are swallowed so the intro keeps going.
        runCatching { analyticsService.track(OnboardingViewEvent(step, ResearchSource.FRESH_INSTALL, version)) }
    }

    /** Launch-pass button on the last intro page: completion is reported and sent right away. */
    fun onIntroFinished(version: String) {
        runCatching {
            analyticsService.track(OnboardingComplete(ResearchSource.FRESH_INSTALL, version))
            analyticsService.flush()
        }
    }

    /** Personalised preview step shown; the notification step has no chapter and reports as "notifications". */
    fun onChapterViewed(step: Int, id: String?) {
        runCatching { analyticsService.track(CatalogAction("onboarding_preview", id ?: "notifications", false)) }
    }

    internal fun complete() {
        viewModelScope.launch {
            // persist the chosen presets, then leave onboarding
            settingsRepository.setOnboardingComplete()
            // Presets are read from state at this moment, after the completion flag is written;
            // onFinished runs only after both suspend calls return.
            remindersRepository.upsertAll(preferences = _state.value.selectedPresets)
            onFinished()
        }
    }

    /**
     * Runs asynchronously, so a toggle made before the stored keys load is overwritten by them. A
     * run with onboarding not yet complete keeps the initial presets.
     */
    init {
        viewModelScope.launch { OnboardingCompletionJob(0, this@OnboardingViewModel).run() }
        viewModelScope.launch {
            // once onboarding has been completed, restore the saved presets
            if (settingsRepository.isOnboardingComplete()) {
                val presets = remindersRepository.getReminderPresetKeys()
                _state.update { it.copy(selectedPresets = presets) }
            }
        }
    }
}
