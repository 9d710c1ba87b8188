// Stand-in for the Compose lazy-layout internals that compiled-form code names `lazylayout.*` (item provider, item content factory, cached item, measure; composer a1.x_2, draws nothing).
package lazylayout

/** The items of a lazy layout by index and key. */
interface ItemProvider {
    fun itemCount(): Int

    fun keyAt(index: Int): Any?

    /** The index of [key], or -1 when no item has it. */
    fun indexOf(key: Any?): Int
}

/** Builds item content from [itemProvider], keeping item state in [stateHolder]. */
class ItemContentFactory(@JvmField val itemProvider: Function0<*>, @JvmField val stateHolder: Any?)

/** An item's cached content: its [key] and last known index. */
class CachedItem(@JvmField val key: Any?, @JvmField var lastIndex: Int)

object ItemContent {
    @JvmStatic
    fun skippableItem(provider: ItemProvider, stateHolder: Any?, index: Int, key: Any?, composer: a1.x_2, changed: Int) {}
}

/** The measure scope of a lazy layout over a subcompose scope. */
class LazyMeasureScope(@JvmField val factory: ItemContentFactory, @JvmField val scope: layout.SubcomposeScope)

fun interface LazyMeasure {
    fun measure(scope: LazyMeasureScope, constraints: Long): Any?
}

/** A lazy item's scope. */
interface ItemScope
