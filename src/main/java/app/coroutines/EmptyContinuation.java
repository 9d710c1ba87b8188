/*
 * A coroutine context key exposed through one shared instance.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation implements CoroutineContext.Key {

    public static final EmptyContinuation instance = new EmptyContinuation();

}
