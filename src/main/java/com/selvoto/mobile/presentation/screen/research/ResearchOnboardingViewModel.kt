/*
 * Runs the research onboarding flow through play plan, play timing and install intent steps. UI
 * state lives in a StateFlow, and a draft is saved after every change so that bind can restore it
 * later. bind must run before any events: it sets the source and finish callback, restores the
 * draft or saved answers, and reports the first view. Step changes go through goToStep, which
 * saves the draft and reports each step's view only once. Submitting intents sends analytics,
 * saves the answers and user properties, marks onboarding complete and calls the finish callback.
 */
package com.selvoto.mobile.presentation.screen.research

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsSink
import analytics.events.ExpectationMismatchView
import analytics.events.InstallIntentSelected as InstallIntentSelectedEvent
import analytics.events.InstallIntentSubmitted as InstallIntentSubmittedEvent
import analytics.events.OnboardingComplete as OnboardingCompleteEvent
import analytics.events.OnboardingViewEvent
import analytics.events.PlayPlanSelectedEvent
import androidx.lifecycle.ViewModel
import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.PlayTiming
import com.selvoto.mobile.domain.model.ResearchAnswers
import com.selvoto.mobile.domain.model.ResearchDraft
import com.selvoto.mobile.domain.model.ResearchSource
import com.selvoto.mobile.domain.model.ResearchStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.remoteconfig.RemoteConfigService
import repository.OnboardingRepository

class ResearchOnboardingViewModel(
    private val onboardingRepository: OnboardingRepository,
    private val remoteConfigService: RemoteConfigService,
    private val analyticsService: AnalyticsSink
) : ViewModel() {

    /**
     * Holds the default state only until bind, where restoreDraft may replace it.
     */
    private val _state = MutableStateFlow(ResearchOnboardingUiState())
    val state: StateFlow<ResearchOnboardingUiState> = _state.asStateFlow()

    /**
     * Attached to every analytics event, so it must be set in bind before any tracking happens.
     */
    private var source: ResearchSource = ResearchSource.FRESH_INSTALL

    private var onFinished: (() -> Unit)? = null

    /**
     * Set by finishFlow. submitIntents returns early once it is true, so a repeated done event
     * does not track, save or call onFinished again.
     */
    private var finished: Boolean = false

    /**
     * Records the steps already reported by this instance. A step restored in bind counts as
     * viewed once bind reports it.
     */
    private val viewedSteps = mutableSetOf<ResearchStep>()

    /**
     * Keeps ExpectationMismatchView to at most one report, whether the intent comes from restored
     * data in bind or from a later toggle.
     */
    private var mismatchNoticeReported: Boolean = false

    /**
     * Order matters here: source must be set before trackViewOnce because the view event carries
     * it, and the restore must run first so the reported step is the restored one.
     */
    fun bind(source: ResearchSource, onFinished: () -> Unit) {
        this.source = source
        this.onFinished = onFinished
        restoreDraft()
        trackViewOnce(_state.value.step)
        if (InstallIntent.DOWNLOAD_OR_PLAY_GTA_VI in _state.value.intents &&
            !mismatchNoticeReported
        ) {
            mismatchNoticeReported = true
            safeTrack(ExpectationMismatchView(version = getVersion()))
        }
    }

    fun onEvent(event: ResearchEvent) {
        when (event) {
            is OnSelectPlatform -> updateDraft { it.copy(platform = event.platform) }

            is OnSelectTiming -> updateDraft { it.copy(timing = event.timing) }

            is OnToggleIntent -> toggleIntent(event.intent)

            PlatformNext -> {
                // Without a platform, pressing next on the play plan is ignored.
                if (_state.value.platform != null) goToStep(ResearchStep.PLAY_TIMING)
            }

            ResearchBackEvent -> {
                // Moves on only when a timing is set. continueFromPlayPlan also requires a
                // platform.
                if (_state.value.timing != null) continueFromPlayPlan()
            }

            ResearchTimingEvent -> goToStep(ResearchStep.PLAY_TIMING)

            ReviewIntents -> Unit

            ResearchDoneEvent -> submitIntents()

            IntentsSkip -> Unit
            BackToPlayPlan -> goToStep(ResearchStep.PLAY_PLAN)
        }
    }

    private fun continueFromPlayPlan() {
        // With no platform it returns without tracking and without changing the step.
        val platform = _state.value.platform ?: return
        safeTrack(
            PlayPlanSelectedEvent(
                platform = platform,
                timing = _state.value.timing,
                source = source,
                version = getVersion()
            )
        )
        goToStep(ResearchStep.INSTALL_INTENT)
    }

    private fun finishFlow() {
        // The completion event is tracked before the repository marks onboarding complete for the
        // current remote config version.
        finished = true
        safeTrack(
            OnboardingCompleteEvent(
                source = source,
                version = getVersion()
            )
        )
        val version = getVersion()
        onboardingRepository.markCompleted(version)
        // This catch covers Throwable, not only Exception, so a failed flush can never stop
        // onFinished from being called.
        try {
            analyticsService.flush()
        } catch (e: Throwable) {
            // Flush failures are ignored.
        }
        onFinished?.invoke()
    }

    /**
     * Reads the remote config state each time it is called, so each event carries the version held
     * at that moment.
     */
    private fun getVersion(): String = remoteConfigService.state.value.onboardingVersion

    private fun goToStep(step: ResearchStep) {
        // Only the step changes here. The platform, timing and intent selections stay as they are.
        _state.update { it.copy(step = step) }
        persistDraft()
        trackViewOnce(step)
    }

    private fun persistDraft() {
        val current = _state.value
        // The draft stores the step as a number: 1 = intents, 2 = timing, 0 = play plan.
        val step = when (current.step) {
            ResearchStep.INSTALL_INTENT -> 1
            ResearchStep.PLAY_TIMING -> 2
            else -> 0
        }
        // Only ids are stored, and restoreDraft maps them back through the fromId functions.
        val draft = ResearchDraft(
            step = step,
            platformId = current.platform?.id,
            timingId = current.timing?.id,
            intentIds = current.intents.map { it.id }
        )
        onboardingRepository.saveDraft(draft)
    }

    private fun restoreDraft() {
        val loaded = onboardingRepository.loadState()
        val draft = loaded.draft
        // A draft takes priority over saved answers. With no draft, saved answers fill the
        // selections and the step keeps its default value. With neither, the state is left
        // unchanged.
        if (draft == null) {
            loaded.answers?.let { stored ->
                _state.update {
                    ResearchOnboardingUiState(
                        platform = stored.platform,
                        timing = stored.timing,
                        intents = stored.intents
                    )
                }
            }
            return
        }
        // Any number other than 1 or 2, including 0, restores to PLAY_PLAN. For example, a draft
        // step of 2 restores to PLAY_TIMING.
        val step = when (draft.step) {
            1 -> ResearchStep.INSTALL_INTENT
            2 -> ResearchStep.PLAY_TIMING
            else -> ResearchStep.PLAY_PLAN
        }
        _state.update {
            ResearchOnboardingUiState(
                step = step,
                platform = draft.platformId?.let { id -> PlayPlatform.fromId(id) },
                timing = draft.timingId?.let { id -> PlayTiming.fromId(id) },
                intents = draft.intentIds
                    .mapNotNull { id -> InstallIntent.fromId(id) }
            )
        }
    }

    private fun safeSetUserProperties(properties: Map<String, Any>) {
        // Analytics failures are swallowed so they never interrupt the flow. Only Exception is
        // caught here.
        try {
            analyticsService.setProperties(properties)
        } catch (e: Exception) {
            // Analytics failures are ignored.
        }
    }

    private fun safeTrack(event: AnalyticsEvent) {
        try {
            analyticsService.track(event)
        } catch (e: Exception) {
            // Analytics failures are ignored.
        }
    }

    private fun submitIntents() {
        val current = _state.value
        // The submission needs at least one intent, a platform and a timing, and must not already
        // be finished; if any of these is missing the done event does nothing.
        if (current.intents.isEmpty()) return
        val platform = current.platform ?: return
        val timing = current.timing ?: return
        if (finished) return
        // selectionOrder is 1-based and follows the order of the intents list, so two intents get
        // orders 1 and 2.
        current.intents.forEachIndexed { index, intent ->
            safeTrack(
                InstallIntentSelectedEvent(
                    intent = intent,
                    selectionOrder = index + 1,
                    source = source,
                    version = getVersion()
                )
            )
        }
        val answers = ResearchAnswers(
            platform = platform,
            timing = timing,
            intents = current.intents
        )
        safeTrack(
            InstallIntentSubmittedEvent(
                selectionCount = answers.intents.size,
                otherSelected = InstallIntent.OTHER in answers.intents,
                expectationMismatch = answers.expectationMismatch,
                source = source,
                version = getVersion()
            )
        )
        // The answers are saved before the user properties are set and before finishFlow marks
        // onboarding complete.
        onboardingRepository.saveAnswers(answers)
        val version = getVersion()
        safeSetUserProperties(
            mapOf(
                "onboarding_version" to version,
                "play_platform" to (answers.platform?.id ?: "not_answered"),
                "play_timing" to (answers.timing?.id ?: "not_answered"),
                "primary_intent" to (answers.primaryIntent?.id ?: "not_answered"),
                "expectation_mismatch" to answers.expectationMismatch
            )
        )
        finishFlow()
    }

    private fun toggleIntent(intent: InstallIntent) {
        // Tapping an intent adds it if it is absent and removes it if it is present. The draft is
        // saved on every toggle.
        updateDraft { current ->
            val next = if (intent in current.intents) {
                current.intents - intent
            } else {
                current.intents + intent
            }
            current.copy(intents = next)
        }
        // The check runs after the toggle, so only adding the intent can trigger it. Removing it
        // and adding it again does not report a second time.
        if (InstallIntent.DOWNLOAD_OR_PLAY_GTA_VI in _state.value.intents &&
            !mismatchNoticeReported
        ) {
            mismatchNoticeReported = true
            safeTrack(ExpectationMismatchView(version = getVersion()))
        }
    }

    private fun trackViewOnce(step: ResearchStep) {
        // add returns false for a step already seen, so going back to the play plan and forward
        // again reports no new views.
        if (viewedSteps.add(step)) {
            safeTrack(
                OnboardingViewEvent(
                    step = step,
                    source = source,
                    version = getVersion()
                )
            )
        }
    }

    /**
     * Every selection change is saved at once, so a later bind restores the latest selections.
     */
    private fun updateDraft(transform: (ResearchOnboardingUiState) -> ResearchOnboardingUiState) {
        _state.update(transform)
        persistDraft()
    }
}
