// Stand-in for the Compose runtime checks that compiled-form code names `composition.CompositionChecks`.
package composition

object CompositionChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
