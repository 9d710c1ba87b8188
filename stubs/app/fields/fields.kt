// Stand-in for the date-time parser's field setter that compiled-form code names `app.fields.ValueSetter`; also a suspend block (`app.fields.SuspendBlock`).
package app.fields

import kotlin.coroutines.Continuation

/** Stores [value] into [container]; returns the conflicting value already there, or null. */
interface ValueSetter {
    fun trySet(container: Any, value: Any?): Any?
}

/** A suspend block in compiled form: called with its continuation. */
typealias SuspendBlock = (Continuation<Any?>) -> Any?
