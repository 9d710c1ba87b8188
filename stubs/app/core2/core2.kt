// Stands in for the analytics SDK's storage owner whose suspending load app.core2's continuations resume (app.core2.BaseFeed).
package app.core2

import kotlin.coroutines.Continuation

open class BaseFeed {
    /** Loads the stored state; the stand-in has nothing stored and answers null. */
    open fun load(continuation: Continuation<Any?>): Any? = null
}
