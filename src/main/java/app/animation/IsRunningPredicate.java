package app.animation;

import app.coroutines.ResumeContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ErrorReporter;

public final class IsRunningPredicate extends sg.i implements Function2 {

    public IsRunningPredicate(int capacity, ResumeContinuation continuation) {
        super(capacity, continuation);
    }

    @Override
    public final ResumeContinuation create(Object obj, ResumeContinuation continuation) {
        // Always built with 2, whatever this instance was given; the value is taken from the
        // argument.
        IsRunningPredicate coroutine = new IsRunningPredicate(2, continuation);
        coroutine.value = ((Number) obj).floatValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float value = ((Number) obj).floatValue();
        ResumeContinuation context = (ResumeContinuation) obj2;
        return ((IsRunningPredicate) create(Float.valueOf(value), context)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        rg.a_2 suspendSignature = rg.a_2.COROUTINE_SUSPENDED;
        ErrorReporter.throwOnFailure(coroutine);
        // True only for strictly positive values; zero, negatives and NaN give false.
        return this.value > 0f;
    }

    public float value;

}
