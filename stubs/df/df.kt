// Stand-in for the library internal that compiled-form code names `df.h_2` (wraps a value).
package df

object h_2 {
    @JvmStatic
    fun a(value: Any?): Any? = value
}
