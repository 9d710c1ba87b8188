// Stand-in for the Compose UI geometry that compiled-form code names `u1.*` (a packed Offset, a captured value c_2).
package u1

/** An Offset: x in the high 32 bits of [a], y in the low 32 bits. */
class b_2(@JvmField val a: Long)

/** A geometry value a merged lambda captures. */
open class c_2
