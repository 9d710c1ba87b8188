package com.selvoto.mobile.presentation.screen.share

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Emitted when the user shares the share card.
 *
 * @param cardBitmap The rendered share card
 */
data class OnShare(
	val cardBitmap: ImageBitmap,
) : ShareSection
