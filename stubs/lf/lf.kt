// Stand-in for the Compose text typeface tracker that compiled-form code names `lf.c_2`: one link of the resolved-typeface chain, its typeface in [m].
package lf

class c_2(@JvmField val resolved: Any?, @JvmField val next: Any?) {
    /** The resolved typeface: a state's current value, or the result itself. */
    @JvmField
    val m: Any? = if (resolved is app.dispatch.v3_2) resolved.value else resolved
}
