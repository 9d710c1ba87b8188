// Stand-in for the holder that compiled-form code names `q.a1_2`.
package q

/** Holds one helper [d]. */
open class a1_2 {
    @JvmField
    var d: Any? = null
}
