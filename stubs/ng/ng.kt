// Stand-in names that compiled-form code gives Kotlin's lazy values and Result's companion.
package ng

typealias l_2 = Lazy<*>

/** The error for an outgoing content of no known kind. */
class o_2(val kind: Int) : IllegalStateException("Unsupported content")

/** Result's companion. */
class r_2

/** Result, whose companion is [e]. */
class t_2 {
    companion object {
        @JvmField
        val e: r_2 = r_2()
    }
}
