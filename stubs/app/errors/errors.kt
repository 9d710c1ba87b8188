// Stand-in for the Compose internal error helpers that compiled-form code names `app.errors.Errors`.
package app.errors

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
