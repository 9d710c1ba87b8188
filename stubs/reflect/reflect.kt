// Stand-in for Kotlin's function reference class as compiled-form code names it (`reflect.MethodReference`).
package reflect

/** A reference to [name] of [receiver] (owner [owner], JVM [signature]); [kind] picks the merged reference. */
class MethodReference(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
)
