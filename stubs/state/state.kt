// Stand-in for the compiled-form lambda and state types that compiled-form code names `state.*`.
package state

/** A merged two-argument lambda capturing [a] and [b]; [kind] picks the body. */
class TwoArgFunction(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)

/** A state with a value. */
fun interface ValueState {
    fun getValue(): Any?
}
