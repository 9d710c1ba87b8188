// Stand-in for the Ktor content-type parser that compiled-form code names `kc.a2_2`.
package kc

object a2_2 {
    /** Parses a Content-Type header value. */
    @JvmStatic
    fun B(value: String): uf.f_2 = uf.f_2(value.substringBefore(';').trim())
}
