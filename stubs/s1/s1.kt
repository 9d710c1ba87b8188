// Stand-in for the Compose UI clip modifier that compiled-form code names `s1.h_2`.
package s1

object h_2 {
    /** clip(shape): the modifier unchanged. */
    @JvmStatic
    fun c(modifier: o1.r_2, shape: Any?): o1.r_2 = modifier
}
