// Stand-in for the analytics event reporter internals that compiled-form code names `analytics.*` (a reporter with a key prefix, reportable events).
package analytics

/** Sends events to [dispatcher]; event ids are prefixed with [prefix]. */
class EventReporter(@JvmField val prefix: String, @JvmField val dispatcher: EventDispatcher)

fun interface EventDispatcher {
    fun track(event: events.EventPayload)
}

/** An event with a name and its properties. */
interface ReportableEvent {
    val name: String

    fun properties(): Map<String, Any?>
}

/** An event whose id is the product name itself. */
interface NamedEvent : ReportableEvent
