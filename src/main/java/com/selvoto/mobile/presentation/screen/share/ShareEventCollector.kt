package com.selvoto.mobile.presentation.screen.share

import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope

// Captures the card's layer as a bitmap and hands it to the component to be shared.
internal fun shareImageAction(
    component: ShareComponent,
    graphicsLayer: GraphicsLayer
): suspend CoroutineScope.() -> Unit = {
    component.onEvent(OnShare(graphicsLayer.toImageBitmap()))
}

// Captures the card's layer as a bitmap and hands it to the component to be saved.
internal fun saveImageAction(
    component: ShareComponent,
    graphicsLayer: GraphicsLayer
): suspend CoroutineScope.() -> Unit = {
    component.onEvent(OnSaveImage(graphicsLayer.toImageBitmap()))
}
