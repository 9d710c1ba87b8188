package com.selvoto.mobile.presentation.screen.share

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Emitted when the user saves the share card as an image.
 *
 * @param cardBitmap The rendered share card
 */
data class OnSaveImage(
	val cardBitmap: ImageBitmap,
) : ShareSection
