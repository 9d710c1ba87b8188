package com.selvoto.mobile.domain.model

/**
 * User customisation for the share-card renderer.
 */
data class ShareCardConfig(
    val format: ShareCardFormat = ShareCardFormat.STORY,
    /** Whether seconds are shown. */
    val showSeconds: Boolean = false,
    /** Whether a background pattern is drawn. */
    val showBackgroundPattern: Boolean = true,
    /** Optional watermark text. */
    val watermarkName: String = "",
)
