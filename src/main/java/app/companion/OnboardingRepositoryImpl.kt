/*
 * Keeps the research-onboarding state in key-value settings and mirrors it in a state flow. Every
 * write stores its keys and then rebuilds the whole state with loadState, so the flow always
 * reflects storage rather than being patched field by field. The completion and paywall flows
 * instead read storage each time they are collected, while shouldShow reads the cached state.
 */
package app.companion

import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.PlayTiming
import com.selvoto.mobile.domain.model.ResearchAnswers
import com.selvoto.mobile.domain.model.ResearchDraft
import com.selvoto.mobile.domain.model.ResearchOnboardingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import repository.OnboardingRepository
import preferences.JourneySettings
import settings.NewsPreferencesImpl

class OnboardingRepositoryImpl(
    val settings: JourneySettings,
) : OnboardingRepository {
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * json must be declared before this line, because loadState runs during construction and
     * decodes with it.
     */
    private val mutableState = MutableStateFlow(loadState())
    override val state: MutableStateFlow<ResearchOnboardingState> = mutableState

    // Both are read from storage when collected, so they see flags written by other repositories.
    override val hasCompletedOnboarding: Flow<Boolean> = flow { emit(settings.getBoolean("onboarding_completed", false)) }

    /**
     * Only the presence of the key matters, not the version stored in it.
     */
    override fun observePaywallShown(): Flow<Boolean> = flow { emit(settings.contains("onboarding_paywall_presented_version")) }

    override fun saveDraft(draft: ResearchDraft) {
        settings.putString("research_onboarding_draft", json.encodeToString(ResearchDraft.serializer(), draft))
        mutableState.value = loadState()
    }

    override fun saveAnswers(answers: ResearchAnswers) {
        // A null platform or timing leaves any earlier stored value in place, while intents are
        // always overwritten.
        answers.platform?.let { settings.putString("play_platform", it.id) }
        answers.timing?.let { settings.putString("play_timing", it.id) }
        settings.putString("install_intents", json.encodeToString(ListSerializer(String.serializer()), answers.intents.map { it.id }))
        mutableState.value = loadState()
    }

    override fun markShown(version: String) {
        settings.putString("research_onboarding_dismissed_version", version)
        mutableState.value = loadState()
    }

    /**
     * Shown only to users with the legacy completion flag whose given version is neither completed
     * nor dismissed.
     */
    override fun shouldShow(version: String): Boolean = with(mutableState.value) {
        legacyOnboardingCompleted && !isCompleted(version) && !isDismissed(version)
    }

    override fun markCompleted(version: String) {
        val preferences = settings as NewsPreferencesImpl
        preferences.putString("research_onboarding_completed_version", version)
        // The draft is removed once onboarding is completed, so the next loadState reports no
        // draft.
        preferences.file.edit().remove("research_onboarding_draft").apply()
        mutableState.value = loadState()
    }

    override fun loadState(): ResearchOnboardingState {
        val preferences = settings as NewsPreferencesImpl
        val completionMarker = preferences.getString("research_onboarding_completed_version")
        val dismissedMarker = preferences.getString("research_onboarding_dismissed_version")
        // A draft that fails to decode is treated as absent instead of failing the whole load.
        val draft = preferences.getString("research_onboarding_draft")?.let { rawDraft ->
            try {
                json.decodeFromString(ResearchDraft.serializer(), rawDraft)
            } catch (e: Exception) {
                null
            }
        }
        val legacyCompleted = preferences.getBoolean("onboarding_completed", false)
        val platformId = preferences.getString("play_platform")
        val timingId = preferences.getString("play_timing")
        val intentsJson = preferences.getString("install_intents")
        // Answers stay null only when none of the three keys exist; with just play_timing stored,
        // the result has a null platform, a timing and no intents.
        val answers = if (platformId == null && timingId == null && intentsJson == null) {
            null
        } else {
            // Malformed intents JSON falls back to an empty list.
            val intentIds = runCatching {
                intentsJson?.let { json.decodeFromString(ListSerializer(String.serializer()), it) }.orEmpty()
            }.getOrDefault(emptyList())
            ResearchAnswers(
                platform = platformId?.let { PlayPlatform.fromId(it) },
                timing = timingId?.let { PlayTiming.fromId(it) },
                intents = intentIds.mapNotNull { InstallIntent.fromId(it) }.distinct(),
            )
        }

        return ResearchOnboardingState(
            completedVersion = completionMarker,
            dismissedVersion = dismissedMarker,
            draft = draft,
            legacyOnboardingCompleted = legacyCompleted,
            answers = answers,
        )
    }
}
