// Stand-in for the library internals that compiled-form code names `ai.*` (a configuration seed, a bound function reference).
package ai

class c_2(val kind: Int)

/** A bound function reference to [name] on [receiver] (declared by [owner]); invoking it calls that method. */
class j_2(
    val arity: Int, val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int, val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The method is matched only by name and one parameter, and the signature is ignored.
     */
    override fun invoke(value: Any?): Any? = owner.methods.first { it.name == name && it.parameterCount == 1 }.invoke(receiver, value)
}
