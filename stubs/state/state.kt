// Stand-in for the compiled-form lambda and state types that compiled-form code names `state.*` (a merged lambda, a value state, a state registry).
package state

/** A merged two-argument lambda capturing [a] and [b]; [kind] picks the body. */
class TwoArgFunction(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)

/** A state with a value. */
fun interface ValueState {
    fun getValue(): Any?
}

/** The compiled definition lambda that hands back the instance it captured. */
class CapturingFunction(val kind: Int, val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any? = captured
}

/** A state registry built from [options]; [start] opens it for writes. */
class StateRegistry(@JvmField val options: setup.RegistryOptions) {
    @JvmField
    var started = false

    fun start() {
        started = true
    }
}
