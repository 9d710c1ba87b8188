// Stand-in for the SLF4J helper internals that compiled-form code names `uj.*`, and a button composable (`uj.i`).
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

/** A labelled button composable: on the plain composer it draws nothing. */
object i {
    @JvmStatic
    fun b(changed: Int, composer: a1.x_2, label: String?, onClick: Function0<*>?, modifier: o1.r_2?, enabled: Boolean) {}
}
