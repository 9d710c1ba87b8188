package app.imaging;

import app.imageutil.LifecycleContinuation;

import kotlin.Unit;

public interface Startable {

    default void start() {}

    default void stop() {}

    /**
     * By default this completes at once with Unit and never suspends.
     */
    default Object awaitLifecycle(LifecycleContinuation continuation) {
        return Unit.INSTANCE;
    }

}
