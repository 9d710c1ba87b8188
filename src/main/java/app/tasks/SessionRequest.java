/*
 * Resumption frame for ConfigStore.load, whose fields keep the saved state between suspensions.
 * invokeSuspend stores the result, sets the top bit of labelBits in the usual Kotlin suspend-state
 * pattern to mark the frame as resumed, and re-enters load with this frame.
 */
package app.tasks;

import coroutines.frames.ContinuationFrame;

public final class SessionRequest extends ContinuationFrame {
    public ConfigStore receiver;
    public Object result;
    public int labelBits;
    public long startTime;
    public long elapsed;
    public Object stateHolder;
    public final ConfigStore tracker;

    public SessionRequest(ConfigStore tracker, ContinuationFrame completion) {
        super(completion);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return ConfigStore.load(this.tracker, 0L, (ContinuationFrame) this);
    }
}
