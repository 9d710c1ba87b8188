// Stand-in for the ordered list entry that compiled-form code names `entries.ListEntry`.
package entries

/** An entry with its [listener] and insertion [order]. */
open class ListEntry(@JvmField val listener: Any?, @JvmField val order: Int)
