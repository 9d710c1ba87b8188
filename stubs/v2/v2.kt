// Stand-in for the Compose semantics internals that compiled-form code names `v2.*` (a role, the semantics modifier, the semantics properties' delegate metadata).
package v2

/** A semantics role. */
class i(@JvmField val value: Int)

/** The semantics modifier. */
object n_2 {
    /**
     * Returns modifier as it is and never runs properties, whereas Compose's semantics adds a node
     * that does.
     */
    @JvmStatic
    fun a(modifier: o1.r_2, mergeDescendants: Boolean, properties: (Any?) -> Unit): o1.r_2 = modifier
}

/** The delegated-property metadata of the semantics properties, as [a]. */
object w_2 {
    @JvmField
    val a: Array<kotlin.reflect.KProperty<*>> = emptyArray()
}
