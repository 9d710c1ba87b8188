package com.selvoto.mobile.domain.model

import kotlinx.serialization.Serializable

/**
 * An unfinished research questionnaire: step 0 = play plan, 1 = intents, 2 = timing, with the ids
 * chosen so far.
 */
@Serializable
data class ResearchDraft(
    val step: Int = 0,
    val platformId: String? = null,
    val timingId: String? = null,
    val intentIds: List<String> = emptyList(),
)
