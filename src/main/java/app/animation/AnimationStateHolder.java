/*
 * Holds shared state for a group of float animations: up to 16 AnimatedFloatState slots to start
 * with, observable running and active flags, and a start time that begins at Long.MIN_VALUE.
 * render keeps a state holder for the frame time across calls. Only while the holder is active or
 * running does it hand a CoroutineTask, built from that holder and this object, to a1.m_2.e.
 * DeferredAction sets isRunning, which keeps that path taken.
 */
package app.animation;

import app.dispatch.ComposeHelpers;
import app.dispatch.ComposeRuntime;
import app.dispatch.MutableStateHolder;
import app.dispatch.TaggedLambda;
import app.effects.CoroutineTask;
import blocks.ComposableBlock;
import kotlin.jvm.functions.Function2;
import vectors.ObjectVector;

public final class AnimationStateHolder implements ComposableBlock {

    public final ObjectVector transitions;

    public final ComposeHelpers isRunning;

    public long startTime;

    public final ComposeHelpers isActive;

    public AnimationStateHolder() {
        this.transitions = new ObjectVector(new AnimatedFloatState[16]);
        this.isRunning = ComposeRuntime.stateOf(Boolean.FALSE);
        this.startTime = Long.MIN_VALUE;
        this.isActive = ComposeRuntime.stateOf(Boolean.TRUE);
    }

    public final void render(int changed, a1.x_2 composer) {
        composer.Y(-318043801);
        // dirty is 4 when composer.h(this) returns true and 2 otherwise, OR-ed with changed. With
        // changed 0, a value of 4 gives (dirty & 3) == 0, so the check passes, while 2 alone fails
        // it.
        int dirty = (composer.h(this) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Object localContext = composer.L();
            Object context = a1.r_2.a;

            // When the value read back is the marker a1.r_2.a, a new null-valued state is created
            // and passed to composer.h0.
            if (localContext == context) {
                localContext = ComposeRuntime.stateOf(null);
                composer.h0(localContext);
            }

            MutableStateHolder currentTimeNanos = (MutableStateHolder) localContext;

            // The frame loop is only started while active or running
            if ((Boolean) this.isActive.getValue() || (Boolean) this.isRunning.getValue()) {
                composer.X(-144841960);

                boolean changedThis = composer.h(this);
                Object lambda = composer.L();
                // The task is rebuilt when this object changed or the read-back value is the
                // marker; otherwise the earlier lambda is used again.
                if (changedThis || lambda == context) {
                    lambda = new CoroutineTask(currentTimeNanos, this, null);
                    composer.h0(lambda);
                }

                a1.m_2.e(composer, this, (Function2) lambda);
            } else {
                composer.X(-151918981);
            }

            composer.p(false);
        } else {
            composer.R();
        }

        a1.RecomposeScope scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // TaggedLambda gets the caller's original changed bits, not dirty, with tag 16.
            scopeUpdate.d = new TaggedLambda(changed, 16, this);
        }
    }
}
