// Stand-in for the WebView message port that compiled-form code names `sb.c_2`.
package sb

/** A message port over its boundary [d]. */
class c_2 {
    @JvmField
    var d: Any? = null
}

/** The consent request parameters built from [params]: [d] is the debug geography. */
fun c_2(params: q.a1_2): c_2 = c_2().also { it.d = params.d }
