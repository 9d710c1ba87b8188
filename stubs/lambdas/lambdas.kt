// Stand-in for the composable content lambda that compiled-form code names `lambdas.ContentLambda` (composer a1.x_2; draws nothing).
package lambdas

fun interface ContentLambda {
    fun invoke(composer: a1.x_2, changed: Int)
}
