// Stand-in for the precondition helper that compiled-form code names `y.a_2` (the message of a failed check).
package y

object a_2 {
    /** Takes the message of the failure about to be thrown. */
    @JvmStatic
    fun d(message: String) {}
}
