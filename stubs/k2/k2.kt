// Stands in for the Compose UI precondition helpers that compiled-form code names `k2.a_2`.
package k2

object a_2 {
    /** throwIllegalStateException. */
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
