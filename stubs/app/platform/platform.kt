// Stand-in for the Play services signature verifier internals that compiled-form code names `app.platform.n_2`, `o_2`, `p_2`, and the analytics SDK's `app.platform.AndroidContextHolder`.
package app.platform

/** A certificate by its encoded bytes; equal when the bytes are. */
open class n_2(@JvmField val bytes: ByteArray) {
    override fun equals(other: Any?) = other is n_2 && other.bytes.contentEquals(bytes)

    override fun hashCode() = bytes.contentHashCode()
}

/** A certificate read from a package signature. */
class o_2(bytes: ByteArray) : n_2(bytes)

/** Known certificates: [a] to try one by one, [b] and [c] the short and full sets of encoded bytes. None are real here. */
object p_2 {
    @JvmField
    val a: Array<n_2> = arrayOf(n_2(ByteArray(0)))

    @JvmField
    val b: Array<Any> = arrayOf()

    @JvmField
    val c: Array<Any> = arrayOf()
}

/** Holds the application's Android [context]. */
class AndroidContextHolder(@JvmField val context: android.content.Context)
