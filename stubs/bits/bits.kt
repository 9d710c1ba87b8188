// Stand-in for the helper type that compiled-form code names `bits.BitUtils` (packed value comparison).
package bits

open class BitUtils {
    companion object {
        /** Whether two packed values are the same. */
        @JvmStatic
        fun isEqual(first: Long, second: Long): Boolean = first == second
    }
}
