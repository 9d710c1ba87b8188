/*
 * Replays a pager composable with captured arguments: invoke calls j8.c_2.e when kind is 0 and
 * j8.c_2.f for any other kind, passing the same modifier, state, layout, pagerState, enabled,
 * scrollConfig and onEvent. item and alignment are stored as Object and cast per branch. Kind 0
 * therefore needs a z.g_2 and an o1.d_2, and other kinds need a z.e and an o1.i, or invoke throws
 * ClassCastException.
 */
package app.nestedscroll;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import animation.o0_2;

import z.j1_2;

/**
 * Recomposes a pager with its captured arguments; {@code kind} picks the variant.
 */
public final class PagerLambda implements Function2 {
    public final int kind;
    public final o1.r_2 modifier;
    public final IntRange2 state;
    public final j1_2 layout;
    public final Object item;
    public final Object alignment;
    public final o0_2 pagerState;
    public final boolean enabled;
    public final Function1 onEvent;
    public final t.h_2 scrollConfig;

    public PagerLambda(o1.r_2 modifier, IntRange2 state, j1_2 layout, Object item, Object alignment,
            o0_2 pagerState, boolean enabled, t.h_2 scrollConfig, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.layout = layout;
        this.item = item;
        this.alignment = alignment;
        this.pagerState = pagerState;
        this.enabled = enabled;
        this.scrollConfig = scrollConfig;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        // kind is fixed by the constructor, so one instance always takes the same branch.
        switch (this.kind) {
            case 0: {
                z.g_2 itemProvider = (z.g_2) this.item;
                o1.d_2 itemAlignment = (o1.d_2) this.alignment;
                a1.x_2 composer = (a1.x_2) $composer;
                // The flags handed on come from the constant 24961 through a1.m_2.F, whatever
                // $changed holds.
                int changed = a1.m_2.F(24961);
                // Arguments are positional and must stay in step with j8.c_2.e; the composer comes
                // after the nine captured values and before the flags.
                j8.c_2.e(
                        this.modifier,
                        this.state,
                        this.layout,
                        itemProvider,
                        itemAlignment,
                        this.pagerState,
                        this.enabled,
                        this.scrollConfig,
                        this.onEvent,
                        composer,
                        changed
                );
                // Unit is the Function2 result in both branches.
                return Unit.INSTANCE;
            }
            default: {
                z.e itemProvider = (z.e) this.item;
                o1.i itemAlignment = (o1.i) this.alignment;
                a1.x_2 composer = (a1.x_2) $composer;
                int changed = a1.m_2.F(24961);
                j8.c_2.f(
                        this.modifier,
                        this.state,
                        this.layout,
                        itemProvider,
                        itemAlignment,
                        this.pagerState,
                        this.enabled,
                        this.scrollConfig,
                        this.onEvent,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
