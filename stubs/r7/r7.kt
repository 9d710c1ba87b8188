// Stand-in for the logger type that compiled-form code names `r7.b_2`.
package r7

/** A logger; [c] logs an error line, [b] a warning line. */
interface b_2 {
    fun c(message: String)

    fun b(message: String)
}
