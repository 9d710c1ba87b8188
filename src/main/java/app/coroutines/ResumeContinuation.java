/*
 * Minimal continuation contract: resume with a result object and report the coroutine context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ResumeContinuation {

    void resumeWith(Object result);

    CoroutineContext getContext();

}
