// Stand-in for the Compose row layout pieces that compiled-form code names `layouts.*` (arrangement, insets, padding, size and row policy; modifier o1.r_2).
package layouts

object Arrangements {
    @JvmField val start: Any = Any()
}

/** Padding values. */
class Insets(@JvmField val start: Float = 0f, @JvmField val top: Float = 0f, @JvmField val end: Float = 0f, @JvmField val bottom: Float = 0f)

/**
 * pad returns the modifier unchanged, unlike Compose's Modifier.padding, which adds the insets.
 */
object Paddings {
    @JvmStatic
    fun pad(modifier: o1.r_2, insets: Insets): o1.r_2 = modifier
}

object Sizing {
    @JvmStatic
    fun minSize(modifier: o1.r_2, minWidth: Float, minHeight: Float): o1.r_2 = modifier
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Any?, alignment: Any?, composer: a1.x_2, changed: Int): Any = Any()
}

/** RowScope. */
object RowContentScope {
    @JvmField val instance: RowContentScope = this
}
