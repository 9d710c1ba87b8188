// Stand-in for the WebView message port that compiled-form code names `sb.c_2`.
package sb

/** A message port over its boundary [d]. */
class c_2 {
    @JvmField
    var d: Any? = null
}
