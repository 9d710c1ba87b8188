/*
 * Settings event carrying the URL of the content source to open.
 */
package com.selvoto.mobile.presentation.screen.settings

internal data class OnOpenSource(val url: String) : SettingsEvent
