// Stand-in for the Compose foundation internal that compiled-form code names `x.i` (a mutable interaction source and its focus interactions).
package x

/** A mutable interaction source: [a] emits an interaction. */
open class i {
    /**
     * The interaction is dropped, whereas MutableInteractionSource.emit passes it to the
     * collectors of its interactions.
     */
    open fun a(interaction: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** A focus interaction. */
open class f_2

/** The end of a focus interaction. */
open class g_2
