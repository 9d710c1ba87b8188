// Stand-in for the lazy layout's nearest-range state and key index that compiled-form code names `app.lazylayout.*`.
package app.lazylayout

/** A state holding the nearest visible range as [value]. */
open class RangeHolder(@JvmField var value: Any?)

/** The keys of [content] within [range]. */
class RangeKeyIndex(@JvmField val range: IntRange, @JvmField val content: app.lazylist.ListContent)
