// Stand-in names that compiled-form code gives Kotlin's lazy values, Result (t_2, r_2, s_2) and its null-check error (i).
package ng


/** The error for an outgoing content of no known kind. */
class o_2(val kind: Int) : IllegalStateException("Unsupported content")

/** The error thrown for a required value that was null ([kind] 0). */
class i(@JvmField val kind: Int) : IllegalStateException("Required value was null.")

/** Result's companion object. */
class r_2

/** A failed Result holding [exception]. */
class s_2(@JvmField val exception: Throwable)

/** Result: [e] is its companion. */
object t_2 {
    @JvmField
    val e = r_2()
}
