/*
 * Wraps an okio Sink so that IOExceptions from close, flush and write are not thrown. Each one is
 * passed to onException and sets hasErrors. After the first error, write discards incoming bytes
 * instead of forwarding them, so callers keep writing without failing.
 */
package app.diskcache;

import java.io.IOException;

import app.callbacks.DispatchLambda;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class FaultHidingSink implements Sink {
    public final Sink delegate;
    public final DispatchLambda onException;
    public boolean hasErrors;

    public FaultHidingSink(Sink delegate, DispatchLambda onException) {
        this.delegate = delegate;
        this.onException = onException;
    }

    @Override
    public final void close() {
        try {
            this.delegate.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }

    }

    @Override
    public final void flush() {
        try {
            this.delegate.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }

    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        if (this.hasErrors) {
            // Skipping consumes byteCount bytes from source, so the caller's buffer advances as if
            // they had been written.
            source.skip(byteCount);
        } else {
            try {
                this.delegate.write(source, byteCount);
            } catch (IOException e) {
                this.hasErrors = true;
                this.onException.invoke(e);
            }

        }
    }
}
