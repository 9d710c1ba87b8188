// Stand-in for the Compose UI node internals that compiled-form code names `n2.*` (node setters, traversable nodes, local reads).
package n2

/** ComposeUiNode: its constructor [b] and property setters. */
object g_2 {
    @JvmField
    val b: Any = Any()

    @JvmField
    val d: Any = Any()

    @JvmField
    val e_2: Any = Any()

    @JvmField
    val f: Any = Any()

    @JvmField
    val g: Any = Any()

    @JvmField
    val h: Any = Any()
}

/** A traversable node. */
interface z1_2

/** CompositionLocalConsumerModifierNode: [h] reads [local] at [node]. */
object l_2 {
    @JvmStatic
    fun h(node: Any?, local: Any?): Any? = null
}
