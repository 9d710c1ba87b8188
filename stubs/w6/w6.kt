// Stand-in for the compiled-form helpers named `w6.*` (precondition helper, a default value).
package w6

object g_2 {
    /** Fails with [message] when [value] is null. */
    @JvmStatic
    fun k(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}

/** A default the compiled code reads as [a]. */
object c_2 {
    @JvmField
    val a: Any = Any()
}
