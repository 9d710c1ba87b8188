// Stand-in for the string-building helpers that compiled-form code names `app.coroutine.HashCombiner` and `app.coroutine.y1_2` (which also sets a layout node's key hash), and Compose UI's composition-local keys (context, density `k1_2.h`).
package app.coroutine

object HashCombiner {
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}

/** String building helpers. */
object y1_2 {
    /** Appends [a], [b] and [c] to [builder] and returns the text. */
    @JvmStatic
    fun r(builder: StringBuilder, a: String, b: String, c: String): String = builder.append(a).append(b).append(c).toString()

    /** One step of a data class hash: adds [value] to [hash], then multiplies by [multiplier]. */
    @JvmStatic
    fun c(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    /** Sets a new node's composite key hash through [setter], then applies [apply]; the plain composer keeps no nodes. */
    @JvmStatic
    fun x(hash: Int, composer: a1.x_2, setter: Any?, applyComposer: a1.x_2, apply: Any?) {}
}

/** The composition-local key of the Android context. */
object ComposeKeys {
    @JvmField
    val contextKey: Any = Any()
}

/** The composition-local key of the density. */
object ScrollScope {
    @JvmField
    val dimensions: Any = Any()
}

/** Composition locals: [h] the density (the same key as [ScrollScope.dimensions]). */
object k1_2 {
    @JvmField
    val h: Any = ScrollScope.dimensions
}
