/*
 * Reads or writes one l1_2 state chosen by id. Ids 2 and 8 flip a Boolean, 9 and 12 set true, 10,
 * 11 and 13 set false, and 7 sets null. Id 3 returns the Boolean, 4 to 6 return a non-null l2.w_2,
 * and other unlisted ids return it unchecked. Id 1 calls the stored Function0, 0 builds a
 * PagerScope from the stored Function1, and 14 stores whether the countdown widget cannot be
 * pinned.
 */
package app.nestedscroll;

import app.dispatch.l1_2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import org.jetbrains.compose.resources.AndroidContextProvider;

import c0.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSupplier implements Function0 {

    public final l1_2 state;
    public final int id;

    public StateSupplier(l1_2 state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The stored value's type must match the cast in the branch for id, or a
        // ClassCastException follows.
        switch (this.id) {
            case 14: {
                // True unless the countdown widget can be pinned; a failed check counts as not pinnable.
                int version = Build.VERSION.SDK_INT;
                boolean ungranted = true;
                // Below API 26 no pin check is made and ungranted stays true.
                if (version >= 26) {
                    Object outcome;
                    try {
                        ng.r_2 companion = ng.t_2.e;
                        Context context = AndroidContextProvider.d;
                        AppWidgetManager manager = AppWidgetManager.getInstance(context);
                        // Both the platform support check and p1.n_2.B on the widget ComponentName
                        // must pass; && skips the second when the first is false.
                        boolean pinnable = manager.isRequestPinAppWidgetSupported()
                                && p1.n_2.B(manager, new ComponentName(context.getPackageName(),
                                "com.selvoto.mobile.widget.CountdownWidgetProvider"));
                        outcome = pinnable;
                    } catch (Throwable error) {
                        ng.r_2 companion = ng.t_2.e;
                        // Any Throwable is handed to be.a_2.X and its result kept as outcome
                        // instead of propagating.
                        outcome = be.a_2.X(error);
                    }
                    // An ng.s_2 outcome reads as false, leaving ungranted true; any other outcome
                    // is cast to Boolean.
                    boolean pinnable = ((outcome instanceof ng.s_2)
                            ? Boolean.FALSE : (Boolean) outcome);
                    ungranted = !pinnable;
                }
                this.state.setValue(ungranted);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                l2.w_2 result = (l2.w_2) this.state.getValue();
                // y.a_2.d is called with the message and an ng.i is thrown, so ids 4 to 6 never
                // return null.
                if (result == null) {
                    y.a_2.d("Required value was null.");
                    throw new ng.i(0);
                }
                return result;
            }
            case 5: {
                l2.w_2 result = (l2.w_2) this.state.getValue();
                if (result == null) {
                    y.a_2.d("Required value was null.");
                    throw new ng.i(0);
                }
                return result;
            }
            case 4: {
                l2.w_2 result = (l2.w_2) this.state.getValue();
                if (result == null) {
                    y.a_2.d("Required value was null.");
                    throw new ng.i(0);
                }
                return result;
            }
            case 3: {
                Boolean value = (Boolean) this.state.getValue();
                // booleanValue throws NullPointerException on a null state, so id 3 never returns
                // null.
                value.booleanValue();
                return value;
            }
            case 2: {
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                return (b0_2) ((Function0) this.state.getValue()).invoke();
            }
            case 13: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 0: {
                // Each call builds a new PagerScope, which runs the stored Function1 at once.
                return new PagerScope((Function1) this.state.getValue());
            }
            default: {
                return (l2.w_2) this.state.getValue();
            }
        }
    }
}
