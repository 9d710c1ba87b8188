/*
 * Holds the text fields and image reference for one onboarding chapter.
 */
package com.selvoto.mobile.presentation.screen.onboarding

data class Chapter(
    val id: String,
    val kicker: String,
    val title: String,
    val body: String,
    val image: String,
)
