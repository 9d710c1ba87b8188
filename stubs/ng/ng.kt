// Stand-in names that compiled-form code gives Kotlin's lazy values, Result (t_2, its companion r_2, a failure s_2) and its null-check error (i).
package ng

typealias l_2 = Lazy<*>

/** The error for an outgoing content of no known kind. */
class o_2(val kind: Int) : IllegalStateException("Unsupported content")

/** The error thrown for a required value that was null ([kind] 0). */
class i(@JvmField val kind: Int) : IllegalStateException("Required value was null.")

/** Result's companion. */
class r_2

/** A failed Result holding [exception]. */
class s_2(@JvmField val exception: Throwable)

/** Result, whose companion is [e]. */
class t_2 {
    companion object {
        @JvmField
        val e: r_2 = r_2()
    }
}
