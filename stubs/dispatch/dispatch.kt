// Stand-in for the Compose runtime internals that compiled-form code names `dispatch.*` (states, saver lambdas, a lazy list's item key).
package dispatch

/** A readable state. */
interface ValueState {
    fun getValue(): Any?
}

/** The pager saver's save function. */
class DispatchLambda(@JvmField val kind: Int, marker: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Saves nothing, where Compose's pager saver saves the pager's state.
     */
    override fun invoke(scope: Any?, value: Any?): Any? = null
}

/** The pager saver's restore function. */
class DispatchFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}

/** A lazy list's key of item index: [key] of the [kind] 5 list's element at that index. */
class ItemKeyLambda(@JvmField val kind: Int, @JvmField val key: Function1<Any?, Any?>, @JvmField val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = key(items[index as Int])
}
