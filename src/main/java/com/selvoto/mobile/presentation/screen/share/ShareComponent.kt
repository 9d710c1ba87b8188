package com.selvoto.mobile.presentation.screen.share

import kotlinx.coroutines.flow.StateFlow

/**
 * Screens read state and send every user action through onEvent.
 */
interface ShareComponent {
    val state: StateFlow<ShareState>
    fun onEvent(event: ShareSection)
}
