// Stand-in for the Compose foundation shapes that compiled-form code names `g0.e` (the circle shape [a], a rounded shape of a radius [a]).
package g0

object e {
    @JvmField val a: Any = RoundedShape(50f)

    @JvmStatic
    fun a(radius: Float): Any = RoundedShape(radius)
}

/** A rounded-corner shape of [radius] dp (50 percent for the circle). */
class RoundedShape(@JvmField val radius: Float)
