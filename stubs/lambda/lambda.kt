// Stand-in for a compiled-form composable block over a scope that compiled-form code names `lambda.ComposableBlock` (composer a1.x_2).
package lambda

fun interface ComposableBlock {
    fun invoke(scope: Any?, composer: a1.x_2, changed: Int)
}
