// Stand-in for the Compose runtime internals that compiled-form code names `dispatch.*` (states, saver lambdas).
package dispatch

/** A readable state. */
interface ValueState {
    fun getValue(): Any?
}

/** The pager saver's save function. */
class DispatchLambda(@JvmField val kind: Int, marker: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, value: Any?): Any? = null
}

/** The pager saver's restore function. */
class DispatchFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}
