// Stand-in for the date-time parser's field setter that compiled-form code names `app.fields.ValueSetter`; also a suspend block (`app.fields.SuspendBlock`) and the field-update list (FieldList).
package app.fields

import kotlin.coroutines.Continuation

/** Stores [value] into [container]; returns the conflicting value already there, or null. */
interface ValueSetter {
    fun trySet(container: Any, value: Any?): Any?
}

/** A suspend block in compiled form: called with its continuation. */
typealias SuspendBlock = (Continuation<Any?>) -> Any?

/** A field update target. */
fun interface FieldTarget {
    fun update(receiver: Any?, argument: Any?)
}

/** A field entry: the [target] and its [argument]. */
class FieldEntry(@JvmField val target: FieldTarget, @JvmField val argument: Any?)

/** The entries to update. */
class FieldList(@JvmField val entries: List<FieldEntry>)
