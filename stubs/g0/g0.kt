// Stand-in for the Compose foundation shapes that compiled-form code names `g0.e` ([a] the circle shape).
package g0

object e {
    @JvmField
    val a: Any = Any()
}
