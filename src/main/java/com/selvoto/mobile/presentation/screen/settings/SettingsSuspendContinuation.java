/*
 * A continuation that saves the value it is resumed with and then calls collector.applyEntitlement
 * again, passing itself along with a null first argument.
 */
package com.selvoto.mobile.presentation.screen.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsSuspendContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Progress marker for the suspended call. Resuming sets its sign bit and keeps the lower bits
     * unchanged.
     */
    public int label;
    public final SettingsStateCollector collector;

    public SettingsSuspendContinuation(SettingsStateCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as being resumed.
        label |= 0x80000000;
        return collector.applyEntitlement(null, this);
    }
}
