// Stand-in for the library internals that compiled-form code names `q0.*` (a_2: holder of a pending-event flow; Play services ad image k_2; t_2; the text cursor state g_2; an animation owner m_2).
package q0

/** Holds the flow its pending events are sent through, or null while none is attached. */
open class a_2(@JvmField var events: ph.g0_2? = null) {
    fun i(): ph.g0_2? = events
}

/** A native ad image: [i] its drawable. */
open class k_2 {
    @JvmField
    var i: Any? = null
}

/** Something that takes a [d3.g_2] in [a]. */
open class t_2 {
    open fun a(value: d3.g_2) {}
}

/** The text cursor state: [c] its alpha, [a] whether it blinks. */
class g_2(@JvmField val c: app.dispatch.u1_2, @JvmField val a: Boolean)

/** The owner of an infinite-frame loop. */
open class m_2
