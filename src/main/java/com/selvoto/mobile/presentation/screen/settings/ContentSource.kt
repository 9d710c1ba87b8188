/*
 * Holds a named content source with its description and URL.
 */
package com.selvoto.mobile.presentation.screen.settings

data class ContentSource(
    val name: String,
    val description: String,
    val url: String,
)
