/*
 * Coroutine lambda in the create-then-invokeSuspend shape: invoke builds a fresh copy bound to the
 * caller's continuation and runs its body at once with Unit. The body has no suspension point, so
 * a call returns the flow's value directly rather than COROUTINE_SUSPENDED.
 */
package com.selvoto.mobile.presentation.screen.share;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block that reads the given state flow's value once and returns it. Both
 * modes behave the same.
 */
public final class ShareSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every copy made by create shares this same flow reference.
     */
    public final StateFlow flow;
    public final int mode;

    public ShareSuspendAction(StateFlow sourceFlow, Continuation continuation, int n) {
        super(2, continuation);
        this.mode = n;
        this.flow = sourceFlow;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                return new ShareSuspendAction(this.flow, continuation, 0);
            }
        }
        return new ShareSuspendAction(this.flow, continuation, 1);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        int n = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation resumeContinuation = (Continuation)object2;
        switch (n) {
            case 0: {
                // Both mode branches do the same thing: create a copy and call invokeSuspend on it
                // synchronously.
                ShareSuspendAction shareSuspendAction = (ShareSuspendAction)this.create(coroutineScope, resumeContinuation);
                Unit unit = Unit.INSTANCE;
                return shareSuspendAction.invokeSuspend(unit);
            }
        }
        ShareSuspendAction shareSuspendAction = (ShareSuspendAction)this.create(coroutineScope, resumeContinuation);
        Unit unit = Unit.INSTANCE;
        return shareSuspendAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.mode;
        StateFlow sourceFlow = this.flow;
        switch (n) {
            case 0: {
                // throwOnFailure rethrows if the incoming result is a failed Result; with the Unit
                // passed by invoke it returns normally, and the current value is read.
                ResultKt.throwOnFailure(object);
                return sourceFlow.getValue();
            }
        }
        ResultKt.throwOnFailure(object);
        return sourceFlow.getValue();
    }
}
