// Stand-in for the Compose foundation shapes that compiled-form code names `g0.e` ([a] the circle shape; [a] of a radius, a rounded shape).
package g0

/**
 * Bare objects, not shapes.
 */
object e {
    @JvmField
    val a: Any = Any()

    @JvmStatic
    fun a(radius: Float): Any = Any()
}
