// Stand-in for a modifier-wrapping composable that compiled-form code names `modifiercontent.ModifierViews` (composer a1.x_2; draws nothing).
package modifiercontent

object ModifierViews {
    @JvmStatic
    fun ModifierContent(modifier: o1.r_2, content: (Any?) -> Unit, composer: a1.x_2, changed: Int) {}
}
