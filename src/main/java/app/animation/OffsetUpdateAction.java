/*
 * A per-frame callback that takes a Long frame time and advances a StateTransition unless that
 * transition is seeking. The first frame stores its time as the start clock and marks the
 * transition pending. Each frame then measures the time since that start, divides it by scale,
 * writes it as the play time when no seek is pending, and passes it to advance.
 */
package app.animation;

import app.dispatch.LongRecord;
import app.dispatch.LongStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import math.MathUtils;
import snapshot.Records;

public final class OffsetUpdateAction implements Function1 {

    public OffsetUpdateAction(StateTransition state, float resumeTime) {
        this.state = state;
        this.scale = resumeTime;
    }

    @Override
    public final Object invoke(Object obj) {
        long it            = (Long) obj;
        StateTransition viewModel = this.state;

        boolean safeToRender   = viewModel.isSeeking();
        LongStateHolder animationClock = viewModel.startTimeState;

        if (!safeToRender) {
            LongRecord oldInfo = (LongRecord) Records.readCurrent(animationClock.firstRecord, animationClock);

            // Long.MIN_VALUE marks an unset clock, so only the first frame after a reset stores
            // its time.
            if (oldInfo.value == Long.MIN_VALUE) {
                animationClock.setLongValue(it);
                viewModel.transitionState.isPending.setValue(Boolean.TRUE);
            }

            // The clock is read again so the value just stored is used; on that first frame
            // relativeTime is 0.
            long relativeTime   = it - ((LongRecord) Records.readCurrent(animationClock.firstRecord, animationClock)).value;
            double scaledTime   = (double) relativeTime / (double) this.scale;

            // A zero scale leaves the elapsed time unscaled
            relativeTime = (this.scale == 0.0F ? relativeTime : MathUtils.roundToLong(scaledTime));

            // While pendingSeek is set, playTimeState is not overwritten, but advance still runs.
            if (viewModel.pendingSeek == null) {
                viewModel.playTimeState.setLongValue(relativeTime);
            }

            viewModel.advance(relativeTime, this.scale == 0.0F);
        }

        return Unit.INSTANCE;
    }

    public final StateTransition state;

    public final float scale;

}
