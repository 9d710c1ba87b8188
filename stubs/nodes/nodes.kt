// Stand-in for the Compose node internals that compiled-form code names `nodes.*` (semantics writer, traversable nodes, node setters, node owner).
package nodes

/** Writes semantics properties. */
open class NodeWriter {
    @JvmField
    val values: MutableMap<Any?, Any?> = HashMap()

    fun write(key: Any?, value: Any?) {
        values[key] = value
    }
}

/** The semantics key [key]. */
object Keys {
    @JvmField
    val key: Any = Any()
}

/** The modes a node can take. */
enum class Mode { Default }

/** A node found by traversal. */
interface TraversableNode

/** The scope a node's callback runs in. */
interface NodeScope

/** The layout node's factory and setters of its policy, locals, key hash and modifier. */
object NodeSetters {
    @JvmField val factory: Any = Any()
    @JvmField val setPolicy: Any = Any()
    @JvmField val setLocals: Any = Any()
    @JvmField val setKeyHash: Any = Any()
    @JvmField val setModifier: Any = Any()
}

/** The owner of a node, as far as pointer input reads it. */
class NodeOwner(@JvmField val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration)

/** requireOwner: a pointer node's owner carries the node's view configuration. */
object NodeLookup {
    /**
     * Builds a new owner on every call and never fails for a detached node, unlike Compose's
     * requireOwner, which throws.
     */
    @JvmStatic
    fun requireOwner(node: androidx.compose.ui.input.pointer.PointerInputScope): NodeOwner = NodeOwner(node.viewConfiguration)
}
