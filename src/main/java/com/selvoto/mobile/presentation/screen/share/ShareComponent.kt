/*
 * Defines the share sheet's contract: a state stream and one event entry point, with default
 * helpers that wrap each control's input in its ShareSection event, so implementers only handle
 * onEvent.
 */
package com.selvoto.mobile.presentation.screen.share

import androidx.compose.ui.graphics.ImageBitmap
import com.selvoto.mobile.domain.model.ShareCardFormat
import kotlinx.coroutines.flow.StateFlow

interface ShareComponent {
    val state: StateFlow<ShareState>
    fun onEvent(event: ShareSection)

    // The sheet's controls, each sent as its event.
    fun onDismiss() = onEvent(CloseClicked)
    fun onFormatSelected(format: ShareCardFormat) = onEvent(OnFormatSelected(format))
    fun onToggleShowSeconds() = onEvent(ToggleShowSeconds)
    fun onToggleBackgroundPattern() = onEvent(ToggleBackgroundPattern)
    /**
     * The name is passed unshortened; the view model cuts it to 24 characters.
     */
    fun onWatermarkChanged(name: String) = onEvent(OnWatermarkChanged(name))
    fun onShareCard(cardBitmap: ImageBitmap) = onEvent(OnShare(cardBitmap))
    fun onSaveCard(cardBitmap: ImageBitmap) = onEvent(OnSaveImage(cardBitmap))
}
