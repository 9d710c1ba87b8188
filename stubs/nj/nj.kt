// Stand-in for the converter that compiled-form code names `nj.a_2`.
package nj

/** [a] converts an `ih.c_2` value (here: gives it back). */
object a_2 {
    @JvmStatic
    fun a(value: ih.c_2): Any? = value
}
