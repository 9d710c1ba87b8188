// Stand-in for the Compose UI node internals that compiled-form code names `n2.*` (node setters g_2, layout node f0_2, tail node w1_2, traversable nodes z1_2, node lookup and local reads l_2).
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

/** LayoutNode: [P] its modifier node chain; [w] its parent. */
open class f0_2 {
    @JvmField
    val P = NodeChain()

    open fun w(): f0_2? = null
}

/** The modifier nodes of a layout node: head [f], aggregate holder [g]. */
class NodeChain {
    @JvmField
    var f: app.modifier.q_2 = w1_2()

    @JvmField
    var g: app.modifier.q_2 = f
}

/** The tail node of a chain. */
open class w1_2 : app.modifier.q_2()

object l_2 {
    /** requireLayoutNode: a detached node's layout node is a fresh root. */
    @JvmStatic
    fun v(node: app.modifier.q_2): f0_2 = f0_2()

    /** CompositionLocalConsumerModifierNode: [h] reads [local] at [node]. */
    @JvmStatic
    fun h(node: Any?, local: Any?): Any? = null
}

/** A traversable node. */
interface z1_2
