// Stand-in for the compiled-form companion design pieces that compiled-form code names `se.*` (colours and text styles `a_2`).
package se

/** Colours (unspecified: the plain composer draws nothing), the card shape and text styles. */
object a_2 {
    @JvmField val b: Long = 0L
    @JvmField val d: Long = 0L
    @JvmField val e_2: Long = 0L
    @JvmField val i: Long = 0L
    @JvmField val q: Any = Any()
    @JvmField val j: y2.o0_2 = y2.o0_2()
    @JvmField val k: y2.o0_2 = y2.o0_2()
    @JvmField val m: y2.o0_2 = y2.o0_2()
    @JvmField val n: y2.o0_2 = y2.o0_2()
}
