// Stands in for Compose foundation internals that compiled-form code names `q0.*` (a_2: holder of a pending-event flow).
package q0

/** Holds the flow its pending events are sent through, or null while none is attached. */
open class a_2(@JvmField var events: ph.g0_2? = null) {
    fun i(): ph.g0_2? = events
}
