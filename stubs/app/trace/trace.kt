// Stand-in for the Compose runtime's composition-trace builder that compiled-form code names `app.trace.TraceBuilder`.
package app.trace

object TraceBuilder {
    /** The trace frames from [group] up through its parents. */
    @JvmStatic
    fun collect(cursor: app.dispatch.SlotCursor, filter: Any?, group: Int, extra: Any?): List<Any?> = emptyList()
}
