// Stand-in for the precondition helper that compiled-form code names `preconditions.Checks`.
package preconditions

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
