/*
 * Cancellation thrown with a fixed message and the h_2 collector it belongs to. The collector
 * field is transient, so serialization leaves it out.
 */
package app.flow2;

import java.util.concurrent.CancellationException;
import ph.h_2;

public final class FlowAbortException extends CancellationException {

    public FlowAbortException(h_2 collector) {
        super("Flow was aborted, no more elements needed"); this.collector = collector;
    }

    public final transient h_2 collector;

    // Stack traces are dropped for this exception
    @Override
    public final Throwable fillInStackTrace() { setStackTrace(new StackTraceElement[0]); return this; }
}
