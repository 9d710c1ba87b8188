// Stand-in for the precondition helper that compiled-form code names `w6.g_2`.
package w6

object g_2 {
    /** Fails with [message] when [value] is null. */
    @JvmStatic
    fun k(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}
