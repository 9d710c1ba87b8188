// Stand-in for the Compose foundation snap-fling constant that compiled-form code names `w.k_2` (the minimum fling velocity, in dp).
package w

object k_2 {
    @JvmField val a: Float = 400f
}
