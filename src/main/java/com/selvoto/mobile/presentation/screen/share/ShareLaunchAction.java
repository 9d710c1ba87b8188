package com.selvoto.mobile.presentation.screen.share;

import capture.CaptureHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import launcher.CoroutineLauncher;
import launcher.CoroutineScope;

/**
 * Click action that starts a ShareEventCollector in the given scope and returns at once without
 * waiting for it.
 */
public final class ShareLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final ShareComponent shareComponent;
    public final CaptureHandle state;
    public final int variant;

    public ShareLaunchAction(CoroutineScope coroutineScope, ShareComponent shareComponent, CaptureHandle captureHandle, int n) {
        this.variant = n;
        this.scope = coroutineScope;
        this.shareComponent = shareComponent;
        this.state = captureHandle;
    }

    @Override
    public final Object invoke() {
        // Both branches launch the same collector. Only the variant tag passed to
        // ShareEventCollector differs: 0 for variant 0, 1 for every other value.
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = this.scope;
                ShareComponent shareComponent = this.shareComponent;
                CaptureHandle captureHandle = this.state;
                CoroutineLauncher.launch(coroutineScope, null, new ShareEventCollector(shareComponent, captureHandle, null, 0), 3);
                return Unit.INSTANCE;
            }
        }
        CoroutineScope coroutineScope = this.scope;
        ShareComponent shareComponent = this.shareComponent;
        CaptureHandle captureHandle = this.state;
        CoroutineLauncher.launch(coroutineScope, null, new ShareEventCollector(shareComponent, captureHandle, null, 1), 3);
        return Unit.INSTANCE;
    }
}
