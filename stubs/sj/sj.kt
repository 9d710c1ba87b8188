// Stand-in for the SLF4J provider lookup that compiled-form code names `sj.d_2`.
package sj

/** A service provider; [a] gives its MDC adapter. */
interface ServiceProvider {
    fun a(): vj.a_2
}

object d_2 {
    /** The bound provider: none is on the classpath. */
    @JvmStatic
    fun b(): ServiceProvider? = null
}
