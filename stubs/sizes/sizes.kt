// Stand-in for the Compose size helpers that compiled-form code names `sizes.IntSizes`.
package sizes

object IntSizes {
    /** An int size (packed ints) as a float size (packed floats). */
    @JvmStatic
    fun toSize(size: Long): Long {
        val w = (size shr 32).toInt().toFloat().toRawBits().toLong()
        val h = (size and 0xFFFFFFFFL).toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL
        return (w shl 32) or h
    }
}
