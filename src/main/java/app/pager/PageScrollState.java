/*
 * PagerState whose page count is computed on demand: the constructor wraps the count function in a
 * state holder, and pageCount reads that holder and invokes the function on every call, so each
 * call can return a new count. SharedSpring is a saver created once when the class loads.
 */
package app.pager;

import com.google.android.gms.internal.ads.ze1;

import app.dispatch.ComposeRuntime;
import dispatch.DispatchFunction;
import dispatch.DispatchLambda;
import dispatch.ValueState;

import kotlin.jvm.functions.Function0;

import saving.Savers;

public final class PageScrollState
extends PagerState {
    public static final ze1 SharedSpring;
    public final ValueState lazyValue;

    public PageScrollState(int n, float f, Function0 function0) {
        super(n, f);
        this.lazyValue = ComposeRuntime.stateOf(function0);
    }

    @Override
    public final int pageCount() {
        return ((Number)((Function0)this.lazyValue.getValue()).invoke()).intValue();
    }

    static {
        SharedSpring = Savers.saverOf(new DispatchLambda(12, (byte)0), new DispatchFunction(21));
    }
}
