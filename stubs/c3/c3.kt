// Stand-in for the Compose text font internals that compiled-form code names `c3.*` (font weight, platform typefaces).
package c3

/** A font weight [d] from 1 to 1000; [n] is the normal weight 400. */
class u_2(@JvmField val d: Int) {
    override fun equals(other: Any?) = other is u_2 && other.d == d

    override fun hashCode() = d

    companion object {
        @JvmField
        val n = u_2(400)
    }
}

/** Platform typefaces. */
interface y_2
