// Stand-in for the Compose UI precondition helper that compiled-form code names `a0.a_2`.
package a0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
