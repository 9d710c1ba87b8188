/*
 * Names where the questionnaire opened, each with a snake_case string.
 */
package com.selvoto.mobile.domain.model

/** Where the research questionnaire was opened from. */
enum class ResearchSource(val value: String) {
    FRESH_INSTALL("fresh_install"),
    HOME_INVITATION("home_invitation"),
    SETTINGS("settings"),
}
