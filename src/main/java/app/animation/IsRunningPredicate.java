/*
 * A two-argument suspend lambda that tells whether a number is above zero. invoke copies the
 * number into a fresh coroutine through create and runs invokeSuspend at once. invokeSuspend
 * rethrows any failure result passed in and returns a Boolean. It never returns
 * COROUTINE_SUSPENDED, which it only reads.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ErrorReporter;

public final class IsRunningPredicate extends SuspendLambda implements Function2<Object, Object, Object> {

    public IsRunningPredicate(int capacity, Continuation continuation) {
        super(capacity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 is passed to the new instance whatever capacity this one was built with.
        IsRunningPredicate coroutine = new IsRunningPredicate(2, continuation);
        coroutine.value = ((Number) obj).floatValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float value = ((Number) obj).floatValue();
        Continuation context = (Continuation) obj2;
        return ((IsRunningPredicate) create(Float.valueOf(value), context)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        CoroutineSingletons suspendSignature = CoroutineSingletons.COROUTINE_SUSPENDED;
        ErrorReporter.throwOnFailure(coroutine);
        // For example, 0.5f gives true, while 0f, negative values or NaN give false.
        return this.value > 0f;
    }

    public float value;

}
