// Stand-in names that compiled-form code gives kotlinx.coroutines types.
package mh

typealias b0_2 = kotlinx.coroutines.CoroutineScope

/** GlobalScope, as [d]. */
object a1_2 {
    @JvmField
    val d: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.GlobalScope
}
