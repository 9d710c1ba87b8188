/*
 * A one-argument suspend lambda that snaps an IntroConfig to a value. invoke builds a fresh copy
 * bound to the given continuation and runs invokeSuspend at once. That call rethrows a failure
 * result, ends the current run, resolves the requested value through IntroConfig.resolveTarget,
 * and writes the result to both the animation value and the target.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import results.ErrorReporter;

public final class UpdateValueAction extends SuspendLambda implements Function1<Object, Object> {

    public UpdateValueAction(IntroConfig state, Object value, Continuation continuation) {
        super(1, continuation); this.state = state; this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new UpdateValueAction(this.state, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((UpdateValueAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendSignature = CoroutineSingletons.COROUTINE_SUSPENDED;
        ErrorReporter.throwOnFailure(obj);
        IntroConfig state = this.state;

        IntroConfig.endRun(state);
        Object resolved = IntroConfig.resolveTarget(state, this.value);
        // Both states receive the same resolved object, so the value and the target agree once
        // this returns.
        state.animationState.valueState.setValue(resolved);
        state.targetValue.setValue(resolved);
        return Unit.INSTANCE;
    }

    public final IntroConfig state;

    public final Object value;

}
