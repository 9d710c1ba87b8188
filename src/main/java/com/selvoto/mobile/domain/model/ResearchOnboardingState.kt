/*
 * Stores questionnaire progress against invitation versions, so a new version can invite users
 * again.
 */
package com.selvoto.mobile.domain.model

/**
 * What is stored about the research questionnaire: the invitation version completed or dismissed,
 * an unfinished draft, the legacy onboarding flag and the saved answers (null when none stored).
 */
data class ResearchOnboardingState(
    val completedVersion: String? = null,
    val dismissedVersion: String? = null,
    val draft: ResearchDraft? = null,
    val legacyOnboardingCompleted: Boolean = false,
    val answers: ResearchAnswers? = null,
) {
    /**
     * Exact match only: a completion stored for "1" reads as not completed for "2", and a null
     * never matches.
     */
    fun isCompleted(version: String): Boolean = completedVersion == version

    fun isDismissed(version: String): Boolean = dismissedVersion == version
}
