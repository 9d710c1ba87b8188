/*
 * Share-screen click action that gives the ShareComponent and a GraphicsLayer to a coroutine built
 * by ShareEventCollectorKt and launched in the stored scope. Each invoke launches a new coroutine,
 * so repeated clicks start repeated actions.
 */
package com.selvoto.mobile.presentation.screen.share;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action that starts a ShareEventCollector action in the given scope and returns at once
 * without waiting for it.
 */
public final class ShareLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final ShareComponent shareComponent;
    /**
     * Named state, but it holds the GraphicsLayer passed as captureHandle; both launch paths give
     * it to the action factory.
     */
    public final GraphicsLayer state;
    public final int variant;

    public ShareLaunchAction(CoroutineScope coroutineScope, ShareComponent shareComponent, GraphicsLayer captureHandle, int n) {
        this.variant = n;
        this.scope = coroutineScope;
        this.shareComponent = shareComponent;
        this.state = captureHandle;
    }

    @Override
    public final Object invoke() {
        // Variant 0 launches the share action; every other value launches the save action.
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = this.scope;
                ShareComponent shareComponent = this.shareComponent;
                GraphicsLayer captureHandle = this.state;
                // The factory result is cast to Function2 to fit the launch parameter, and the
                // null and 3 arguments are passed as they are.
                CoroutineLauncher.launch(coroutineScope, null, (Function2) ShareEventCollectorKt.shareImageAction(shareComponent, captureHandle), 3);
                return Unit.INSTANCE;
            }
        }
        CoroutineScope coroutineScope = this.scope;
        ShareComponent shareComponent = this.shareComponent;
        GraphicsLayer captureHandle = this.state;
        CoroutineLauncher.launch(coroutineScope, null, (Function2) ShareEventCollectorKt.saveImageAction(shareComponent, captureHandle), 3);
        return Unit.INSTANCE;
    }
}
