// Stand-in for the event internals that compiled-form code names `events.*` (an event stream, the event store helper, an event payload).
package events

/** A fresh stream of events. */
open class EventFlow

/** The event store's database helper of [schemaVersion] named [name]. */
open class EventStoreHelper(@JvmField val version: Int, @JvmField val context: android.content.Context, @JvmField val name: String) {
    companion object {
        @JvmField
        val schemaVersion = 7
    }
}

/** An analytics event as the reporter builds it. */
class EventPayload {
    @JvmField var eventType: String? = null
    @JvmField var eventProperties: MutableMap<String, Any?>? = null
    @JvmField var eventId: String? = null
}
