// Stand-in for the Ktor HTTP internals that compiled-form code names `uf.*`.
package uf

/** A content type. */
data class f_2(val value: String)

/** A request being built; [a] gives its headers. */
interface t_2 {
    fun a(): HeaderValues
}

/** An HTTP message; [a] gives its headers. */
interface u_2 {
    fun a(): HeaderValues
}

/** Headers: [f] and [p] read a header's first value. */
open class HeaderValues(private val values: Map<String, List<String>> = emptyMap()) {
    fun f(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    fun p(name: String): String? = f(name)
}

/** A match's groups, in [a]. */
class v_2(@JvmField val a: List<Any>)
