// Stand-in for the SLF4J helper internals that compiled-form code names `uj.*`.
package uj

/** The provider used while the backend initialises. */
abstract class g_2 : sj.ServiceProvider

/** SLF4J's report helper. */
object e {
    @JvmStatic
    fun a(message: String) = System.err.println("SLF4J(E): $message")

    @JvmStatic
    fun d(message: String) = System.err.println("SLF4J(W): $message")
}
