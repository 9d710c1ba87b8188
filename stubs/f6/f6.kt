// Stands in for the window library's renderer, named f6.g_2 in compiled form (merged with the data store's actor: [n] its pending count, [e_2] its scope, [i_2] its action, [m] its queue).
package f6

open class g_2 {
    @JvmField
    var n: Any? = u5.i()

    @JvmField
    var e_2: Any? = kotlinx.coroutines.GlobalScope

    @JvmField
    var i_2: Any? = null

    @JvmField
    var m: Any? = null
}
