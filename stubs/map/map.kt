// Stand-in for the lazy list DSL internals that compiled-form code names `map.*` (an items content type, a composable singleton).
package map

/** The content type of a lazy list's item index over [items] ([kind] 0: no content type). */
class EntityTypeLambda(@JvmField val kind: Int, @JvmField val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}

/** A composable singleton lambda ([instance]); on the plain composer it draws nothing. */
object EntityCardLambda {
    @JvmField
    val instance = i1.f_2(-1, false, null)
}
