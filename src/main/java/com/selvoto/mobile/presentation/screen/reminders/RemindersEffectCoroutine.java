/*
 * One suspend lambda class holds six unrelated one-shot coroutine bodies, picked by kind, and each
 * body works on a single captured object. The coroutine machinery calls invoke, which uses create
 * to build a fresh instance with the same kind and capture and then runs invokeSuspend on it with
 * Unit. No body suspends. Each one checks the incoming result for a failure and then runs straight
 * through: it forwards to a component, returns its capture, does locked work, or opens a text
 * classification session.
 */
package com.selvoto.mobile.presentation.screen.reminders;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import com.selvoto.mobile.presentation.screen.splash.SplashComponent;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ng.o_2;

import s0.l0_2;
import s0.q_2;
import s0.t_2;

import x0.v4_2;

public final class RemindersEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body in create, invoke and invokeSuspend. Any value other than 0 to 4 behaves as
     * 5.
     */
    public final int kind;
    /**
     * The expected type of this object depends on kind. A mismatch fails with ClassCastException
     * in create.
     */
    public final Object captured;

    public RemindersEffectCoroutine(Object captured, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                return new RemindersEffectCoroutine((RemindersComponent) captured, completion, 0);
            case 1:
                return new RemindersEffectCoroutine((SplashComponent) captured, completion, 1);
            case 2:
                return new RemindersEffectCoroutine((md.h_2) captured, completion, 2);
            case 3:
                return new RemindersEffectCoroutine((q6.d_2) captured, completion, 3);
            case 4:
                return new RemindersEffectCoroutine((q_2) captured, completion, 4);
            default:
                return new RemindersEffectCoroutine((v4_2) captured, completion, 5);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Kind 2 casts the receiver to the same type as its capture, while the others expect a
        // CoroutineScope. In every case create discards the receiver.
        switch (kind) {
            case 0:
                return ((RemindersEffectCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RemindersEffectCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((RemindersEffectCoroutine) create((md.h_2) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((RemindersEffectCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((RemindersEffectCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RemindersEffectCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the coroutine was resumed with a failure, so RefreshEvent is
                    // sent only on a normal start.
                    ResultKt.throwOnFailure(result);
                    ((RemindersComponent) captured).onEvent(RefreshEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((SplashComponent) captured).start();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Returns the captured object itself as the coroutine result and does nothing
                    // else.
                    return (md.h_2) captured;
                }
            case 3:
                {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    q6.d_2 cache = (q6.d_2) captured;
                    // Failures are recorded in flags instead of being rethrown.
                    synchronized (cache.q) {
                        // Returns without any work unless v is true and w is false. This check
                        // runs inside the lock on q.
                        if (!cache.v || cache.w) {
                            return Unit.INSTANCE;
                        }
                        // An IOException from s() sets x, and the method then goes on to the
                        // threshold check instead of stopping.
                        try {
                            cache.s();
                        } catch (IOException ex) {
                            cache.x = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Calls v() only once the field s has reached 2000. For example, 1999
                            // skips the call and 2000 makes it. An IOException there sets y and
                            // stores a new value in t.
                            if ((cache.s >= 2000 ? 1 : 0) != 0) {
                                cache.v();
                            }
                        } catch (IOException ex) {
                            cache.y = true;
                            cache.t = dj.c_2.i(new pi.a_2());
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    q_2 owner = (q_2) captured;
                    Context context = owner.b;
                    t_2 fieldType = owner.c;
                    TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                    int ordinal = fieldType.ordinal();
                    String widgetType;
                    // Maps the field type's ordinal to a widget type string: 0 gives "edittext"
                    // and 1 gives "textview". Any other ordinal throws before a session is
                    // created.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new o_2(0);
                        }
                        widgetType = "textview";
                    } else {
                        widgetType = "edittext";
                    }
                    // Opens a text classification session for the field's widget type.
                    l0_2.j();
                    // Stores the new session in the owner's f field and also returns it as the
                    // coroutine result.
                    return owner.f = manager.createTextClassificationSession(l0_2.f(context.getPackageName(), widgetType).build());
                }
            default:
                {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Checks for a failed start before calling a() on the captured object.
                    ResultKt.throwOnFailure(result);
                    ((v4_2) captured).a();
                    return Unit.INSTANCE;
                }
        }
    }
}
