// Stand-in for the Kotlin function types that compiled-form code names `bh.c_2` (a three-argument function), `bh.d_2` and `bh.ComposableSlot` (four-argument functions).
package bh

interface c_2 : Function3<Any?, Any?, Any?, Any?>

/** The four-argument function `bh.d_2` (three values and a continuation). */
interface d_2 : Function4<Any?, Any?, Any?, Any?, Any?>

/**
 * A composable slot lambda (scope or item, value or index, composer, changed). Callers override
 * either the untyped invoke or the typed image-slot one, which the untyped one forwards to.
 */
interface ComposableSlot : Function4<Any?, Any?, Any?, Any?, Any?> {
    operator fun invoke(scope: coil3.compose.SubcomposeAsyncImageScope, state: Any, composer: a1.x_2, changed: Int) {}
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p1 as coil3.compose.SubcomposeAsyncImageScope, p2!!, p3 as a1.x_2, (p4 as Number).toInt())
        return Unit
    }
}
