// Stands in for Firebase's component monitor factory that compiled-form code names app.events.Subscription, and an event dispatcher (Dispatcher, Event).
package app.events

import app.components.ComponentContainer
import com.google.firebase.components.Component
import com.google.firebase.components.c_2

/** Builds the named component through its own factory (the monitor's trace is not kept here). */
class Subscription(val kind: Int, val name: String, val component: Component<*>) : c_2 {
    override fun c(container: ComponentContainer): Any = component.factory.c(container)
}

/** An event. */
open class Event

/** Hands events to [callback]. */
class Dispatcher(@JvmField val callback: (Event) -> Unit)
