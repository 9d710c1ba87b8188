// Stand-in for Compose's packed IntSize helpers that compiled-form code names `app.unit.PackedSize`.
package app.unit

object PackedSize {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b
}
