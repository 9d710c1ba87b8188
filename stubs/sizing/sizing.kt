// Stand-in for the Compose box measure policy and size modifiers that compiled-form code names `sizing.*` (modifier o1.r_2).
package sizing

object BoxPolicies {
    /** The box measure policy for [alignment]; [propagateMinConstraints] passes the minimum on. */
    @JvmStatic
    fun policy(alignment: Any?, propagateMinConstraints: Boolean): Any = Any()
}

/**
 * sizeIn returns the modifier unchanged, while Compose's Modifier.sizeIn appends a
 * size-constraining element.
 */
object SizeModifiers {
    /** Modifier.sizeIn; [defaults] marks the bounds left at their default. */
    @JvmStatic
    fun sizeIn(modifier: o1.r_2, minWidth: Float, minHeight: Float, maxWidth: Float, defaults: Int): o1.r_2 = modifier
}
