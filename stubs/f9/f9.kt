// Stand-in for the scroll listener that compiled-form code names `f9.b_2`.
package f9

/** Told of scroll progress and of reaching a scroll limit. */
interface b_2 {
    fun onScrollLimit(scrollX: Int, scrollY: Int, delta: Int, atLimit: Boolean)

    fun onScrollProgress(scrollX: Int, scrollY: Int, delta: Int, range: Int)
}
