package com.selvoto.mobile.presentation.screen.share

import com.selvoto.mobile.domain.model.ShareCardFormat

/**
 * Emitted when the user selects a share card format.
 *
 * @param format The selected format
 */
data class OnFormatSelected(
	val format: ShareCardFormat,
) : ShareSection
