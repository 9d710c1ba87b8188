/*
 * Wraps a changed watermark name as a ShareSection value.
 */
package com.selvoto.mobile.presentation.screen.share

data class OnWatermarkChanged(val name: String) : ShareSection
