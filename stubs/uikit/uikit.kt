// Stand-in for the Compose anchored-draggable anchors and string resources that compiled-form code names `uikit.*` (composer a1.x_2).
package uikit

/** Draggable anchors: each position's offset. */
class AnchorSet(@JvmField val anchors: Map<*, Float>)

/**
 * string ignores the composer and reads the Context that Koin holds, whereas Compose's
 * stringResource reads LocalContext through the composer.
 */
object Resources {
    /** stringResource: the app's string for [id], from the context Koin holds. */
    @JvmStatic
    fun string(id: Int, composer: a1.x_2): String =
        org.koin.core.context.GlobalContext.get().get<android.content.Context>().getString(id)
}
