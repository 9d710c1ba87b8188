// Stand-in for the Compose animation-core internals that compiled-form code names `r.*` (converters, spring specs, an animation scope, the Animatable `c_2` whose animation state [c] holds the value).
package r

/** A two-way converter: [a] to vector, [b] from vector. */
class o1_2(@JvmField val a: (Any?) -> Any?, @JvmField val b: (Any?) -> Any?)

/** Vector converters: [j] the float one. */
object d_2 {
    @JvmField
    val j: o1_2 = o1_2({ it }, { it })

    /** spring(): bit 1 of [mask] takes the default damping ratio 1. */
    @JvmStatic
    fun o(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec =
        SpringSpec(if (mask and 1 != 0) 1f else dampingRatio, stiffness, visibilityThreshold)
}

/** A spring animation spec. */
class SpringSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?)

/** An animation scope: its value [e] and velocity vector [f]. */
class i(@JvmField val e: androidx.compose.runtime.MutableState<Any?>, @JvmField val f: Any?)

/** Animatable: its animation state [c] holds the value. */
class c_2(initialValue: Any?, @JvmField val converter: Any?, @JvmField val visibilityThreshold: Any?, mask: Int) {
    @JvmField
    val c: app.dispatch.l1_2 = app.dispatch.l1_2(initialValue)
}
