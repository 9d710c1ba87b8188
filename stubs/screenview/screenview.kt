// Stand-in for a screen composable that compiled-form code names `screenview.ScreenViews` (composer a1.x_2; draws nothing).
package screenview

object ScreenViews {
    @JvmStatic
    fun ScreenContent(model: screens.ScreenModel, content: lambda.ComposableBlock, composer: a1.x_2, changed: Int) {}
}
