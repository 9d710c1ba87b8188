// Stand-in for the date-time parser's field setter that compiled-form code names `app.fields.ValueSetter`.
package app.fields

/** Stores [value] into [container]; returns the conflicting value already there, or null. */
interface ValueSetter {
    fun trySet(container: Any, value: Any?): Any?
}
