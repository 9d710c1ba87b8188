package com.selvoto.mobile.presentation.screen.settings

import kotlinx.coroutines.flow.StateFlow

/** Settings screen component; implemented by [DefaultSettingsComponent]. */
interface SettingsComponent {
    /**
     * Read-only state; every input goes through [onEvent].
     */
    val state: StateFlow<SettingsState>
    fun onEvent(event: SettingsEvent)
}
