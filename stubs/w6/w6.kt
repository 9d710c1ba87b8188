// Stand-in for the compiled-form helpers named `w6.*` (precondition helper, a suspending owner call, a default value).
package w6

object g_2 {
    /** Fails with [message] when [value] is null. */
    @JvmStatic
    fun k(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /** Runs [block] against [owner] (the plain host runs nothing). */
    @JvmStatic
    fun i(owner: Any?, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** A default the compiled code reads as [a]. */
object c_2 {
    @JvmField
    val a: Any = Any()
}
