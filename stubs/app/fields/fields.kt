// Stands in for the date-time format library's field internals (setter, suspend block) that app.fields and its callers name.
package app.fields

import kotlin.coroutines.Continuation

/** A suspend block in compiled form: called with its continuation. */
typealias SuspendBlock = (Continuation<Any?>) -> Any?

/** Stores a parsed value into the target; answers the conflicting old value, or null when stored. */
abstract class ValueSetter {
    abstract fun trySet(target: Any, value: Any?): Any?
}
