/*
 * Shared h_2 implementation whose d ignores the value and the continuation and returns Unit at
 * once, never suspending.
 */
package app.flow2;

import app.coroutines.ResumeContinuation;
import kotlin.Unit;
import ph.h_2;

public final class NoOpCollector implements h_2 {

    public static final NoOpCollector instance = new NoOpCollector();

    @Override
    public final Object d(Object obj, ResumeContinuation continuation) {
        return Unit.INSTANCE;
    }

}
