// Stand-in for the Compose text unit factory that compiled-form code names `textunit.TextUnits`.
package textunit

/** Makes packed text units. */
object TextUnits {
    @JvmStatic
    fun create(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)
}
