/*
 * Names the questionnaire's steps, each paired with a snake_case string value.
 */
package com.selvoto.mobile.domain.model

/** The steps of the research questionnaire, in the order they are shown. */
enum class ResearchStep(val value: String) {
    PLAY_PLAN("play_plan"),
    PLAY_TIMING("play_timing"),
    INSTALL_INTENT("install_intent"),
}
