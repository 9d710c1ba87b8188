/*
 * Holds one shared i1.f_2 instance, built once when the object is first loaded.
 */
package app.map

/** The map's fixed composable lambdas: [iconButtonContent] is the content of MapLambda's icon button. */
object MapComposableSingletons {
    @JvmField
    val iconButtonContent = i1.f_2(0, false, null)
}
