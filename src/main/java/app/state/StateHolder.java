package app.state;

import ph.a1_2;
import ph.j0_2;
import ph.o0_2;

/**
 * Holds a mutable state flow, initially empty, together with its read-only view.
 */
public final class StateHolder implements StateProvider {

    /** Mutable flow, starts out as {@code null}. */
    public final a1_2 stateFlow = o0_2.c(null);

    /** Read-only view of {@link #stateFlow}. */
    public final j0_2 state = o0_2.f(stateFlow);

}
