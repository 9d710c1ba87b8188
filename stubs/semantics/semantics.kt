// Stand-in for the Compose semantics receiver and keys that compiled-form code names `semantics.*`.
package semantics

interface SemanticsReceiver {
    fun set(key: Any, value: Any?)
}

object SemanticsProperties { @JvmField val markerKey = Any() }

/**
 * semantics returns the modifier unchanged and never runs properties; Compose's Modifier.semantics
 * appends a semantics element.
 */
object SemanticsModifiers {
    /** Modifier.semantics. */
    @JvmStatic
    fun semantics(modifier: o1.r_2, mergeDescendants: Boolean, properties: Function1<*, *>): o1.r_2 = modifier
}
