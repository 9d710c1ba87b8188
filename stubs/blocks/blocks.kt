// Stand-in for the composable content block that compiled-form code names `blocks.ComposableBlock` (composer a1.x_2; draws nothing).
package blocks

/** A compiled-form composable body: [render] takes the changed flags and the composer. */
fun interface ComposableBlock {
    fun render(changed: Int, composer: a1.x_2)
}
