// Stand-in for the Compose UI clip modifier that compiled-form code names `s1.h_2.c`.
package s1

object h_2 {
    /**
     * Returns [modifier] unchanged; Compose's clip adds a clipping graphics layer.
     */
    @JvmStatic
    fun c(modifier: o1.r_2, shape: Any?): o1.r_2 = modifier
}
