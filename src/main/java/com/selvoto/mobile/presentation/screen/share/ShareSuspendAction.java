package com.selvoto.mobile.presentation.screen.share;

import app.coroutines.ResumeContinuation;

import coroutines.impl.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import launcher.CoroutineScope;

import reader.FlowReader;

import source.SourceFlow;

import support.ErrorReporter;

import suspending.SuspendLambda;

/**
 * Suspend block that reads the given flow once and returns what FlowReader.read gives back. Both
 * modes behave the same.
 */
public final class ShareSuspendAction extends SuspendLambda implements Function2 {
    public final SourceFlow flow;
    public final int mode;

    public ShareSuspendAction(SourceFlow sourceFlow, ResumeContinuation continuation, int n) {
        super(2, continuation);
        this.mode = n;
        this.flow = sourceFlow;
    }

    @Override
    public final ResumeContinuation create(Object object, ResumeContinuation continuation) {
        switch (this.mode) {
            case 0: {
                return new ShareSuspendAction(this.flow, continuation, 0);
            }
        }
        return new ShareSuspendAction(this.flow, continuation, 1);
    }

    /**
     * Each call builds a fresh instance through create and runs it, so this object can be invoked
     * any number of times.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        int n = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope)object;
        ResumeContinuation resumeContinuation = (ResumeContinuation)object2;
        switch (n) {
            case 0: {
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
        SourceFlow sourceFlow = this.flow;
        switch (n) {
            case 0: {
                // A failed resume result is rethrown here, before the flow is read.
                ErrorReporter.throwOnFailure(object);
                return FlowReader.read(sourceFlow);
            }
        }
        ErrorReporter.throwOnFailure(object);
        return FlowReader.read(sourceFlow);
    }
}
