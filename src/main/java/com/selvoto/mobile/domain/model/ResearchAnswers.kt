/*
 * Holds research answers; platform and timing may be null when unanswered.
 */
package com.selvoto.mobile.domain.model

data class ResearchAnswers(
    val platform: PlayPlatform?,
    val timing: PlayTiming?,
    val intents: List<InstallIntent>,
) {
    /**
     * The first listed intent counts as primary; null when the list is empty.
     */
    val primaryIntent: InstallIntent?
        get() = intents.firstOrNull()
    val expectationMismatch: Boolean
        get() = intents.contains(InstallIntent.DOWNLOAD_OR_PLAY_GTA_VI)
}
