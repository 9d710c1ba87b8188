package com.selvoto.mobile.presentation.screen.share

/** One slide of the home hero: its image, tag, title and subtitle. */
data class HeroSlide(
    val imageUrl: String,
    val imageDescription: String,
    val tag: String,
    val title: String,
    val subtitle: String,
)
