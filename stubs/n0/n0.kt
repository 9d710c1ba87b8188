// Stand-in for the Compose text context-menu internals that compiled-form code names `n0.*`, and the merged click lambda `n0.j_2`.
package n0

/** The text context-menu data node: [x] its data. */
open class a_2 : n2.z1_2 {
    @JvmField
    var x: Any? = null
}

/** A context-menu modifier node: [z] fills the menu scope with the current value of a local. */
open class c_2 {
    @JvmField
    var z: (j0.a_2, Any?) -> Unit = { _, _ -> }
}

/** A click lambda capturing [state]; [kind] picks the body (none here does work). */
class j_2(@JvmField val kind: Int, @JvmField val state: Any?) : () -> Unit {
    override fun invoke() = Unit
}
