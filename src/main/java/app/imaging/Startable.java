/*
 * Lifecycle hooks with no-op defaults; the default awaitLifecycle returns Unit at once and never
 * suspends.
 */
package app.imaging;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface Startable {

    default void start() {}

    default void stop() {}

    default Object awaitLifecycle(Continuation continuation) {
        return Unit.INSTANCE;
    }

}
