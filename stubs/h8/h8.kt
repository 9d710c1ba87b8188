// Stand-in for the WebView message that compiled-form code names `h8.h_2`.
package h8

/** A message of type [a] (0 string, 1 array buffer) with its text [b]. */
class h_2() {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: String? = null

    constructor(text: String?) : this() {
        b = text
    }
}
