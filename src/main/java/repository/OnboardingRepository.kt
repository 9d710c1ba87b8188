/*
 * Holds the research questionnaire's progress as a state flow that loadState also reads once.
 * saveDraft and saveAnswers store partial and final input, and markCompleted and markShown record,
 * per config version, what shouldShow later checks.
 */
package repository

import com.selvoto.mobile.domain.model.ResearchAnswers
import com.selvoto.mobile.domain.model.ResearchDraft
import com.selvoto.mobile.domain.model.ResearchOnboardingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The stored onboarding and research questionnaire state. */
interface OnboardingRepository {
    val state: StateFlow<ResearchOnboardingState>

    /** The legacy (countdown and reminder) onboarding flag. */
    val hasCompletedOnboarding: Flow<Boolean>

    /** Whether the onboarding paywall has been presented for any config version. */
    fun observePaywallShown(): Flow<Boolean>

    fun loadState(): ResearchOnboardingState

    fun saveDraft(draft: ResearchDraft)

    fun saveAnswers(answers: ResearchAnswers)

    /**
     * Keyed by the config version string, the same string that shouldShow is asked about.
     */
    fun markCompleted(version: String)

    /** Records the research invitation of this config version as dismissed. */
    fun markShown(version: String)

    /** The research invitation shows after the legacy onboarding, until this version is completed or dismissed. */
    fun shouldShow(version: String): Boolean
}
