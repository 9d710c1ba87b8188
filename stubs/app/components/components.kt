// Stands in for Firebase's component container as compiled-form code names it (app.components.ComponentContainer).
package app.components

import com.google.firebase.components.Qualified

/** Looks up a registered component by its qualified type; null when none is registered. */
interface ComponentContainer {
    fun get(qualified: Qualified<*>): Any?
}
