// Stand-in for a two-state button's click lambda and label that compiled-form code names `companions.*` (composer a1.x_2; draws nothing).
package companions

/** The click of a button over two states; kind 1 has nothing to run here. */
class CompanionLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

object CompanionViews {
    @JvmField val actionLabel: Any = Any()
}
