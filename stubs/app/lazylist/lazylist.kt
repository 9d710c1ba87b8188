// Stand-in for the lazy list's state, content and item provider that compiled-form code names `app.lazylist.*`.
package app.lazylist

/** The interval content of a lazy list. */
open class ListContent

/** A lazy list item's scope. */
open class ListItemScope

/** A scroll position whose nearest range is a state. */
class ListPosition(@JvmField val nearestRange: Any?)

/** A lazy list's state. */
open class ListState(@JvmField val position: ListPosition)

/** A lazy list's item provider. */
class ListItemProvider(
    @JvmField val state: ListState,
    @JvmField val content: ListContent,
    @JvmField val itemScope: ListItemScope,
    @JvmField val keyIndex: app.lazylayout.RangeKeyIndex,
)
