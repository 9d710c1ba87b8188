// Stand-in for the Compose runtime's change list and composition tracer that compiled-form code names `app.changes.*`.
package app.changes

/** A list of recorded slot-table changes. */
class ChangeList

/** Maps a source location to the trace frames of the groups it belongs to. */
open class ChangeTracer {
    open fun framesFor(location: Int?): List<Any?> = emptyList()
}
