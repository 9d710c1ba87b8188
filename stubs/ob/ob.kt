// Stands in for a library registry helper named ob.v_2 in compiled form.
package ob

object v_2 {
    /** Registers a value; the stand-in keeps nothing. */
    @JvmStatic
    fun a(value: Any?) {}
}
