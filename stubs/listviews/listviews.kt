// Stand-in for the list composable that compiled-form code names `listviews.ListView` (composer a1.x_2; draws nothing).
package listviews

object ListView {
    @JvmStatic
    fun render(items: List<*>, composer: a1.x_2, changed: Int) {}
}
