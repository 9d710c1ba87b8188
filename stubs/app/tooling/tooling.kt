// Stand-in for Compose tooling slot-table internals that compiled-form code names `app.tooling.*`.
package app.tooling

/** Found source entries. */
class Result(@JvmField val items: List<Any?>)

/** A group [hostIndex] and, if any, its slot [slotIndex]. */
data class SlotRef(@JvmField val hostIndex: Int, @JvmField val slotIndex: Int?)

/** A slot table reader: groups of five ints each. */
open class SlotReader {
    @JvmField
    val groups: IntArray = IntArray(0)

    @JvmField
    val size: Int = 0

    @JvmField
    val slotCount: Int = 0

    /**
     * This reader is always empty, while Compose's SlotReader reads the groups and slots of its
     * table.
     */
    open fun isGroup(index: Int): Boolean = false

    open fun nodeAt(index: Int): Any? = null

    open fun slotAt(group: Int, index: Int): Any? = null

    open fun close() {}
}

/** A slot table of [groupCount] groups. */
open class SlotTable {
    @JvmField
    val groupCount: Int = 0

    open fun openReader(): SlotReader = SlotReader()
}

/** A composition's [slots] and its [items]. */
open class ToolingScroll(@JvmField val slots: SlotTable = SlotTable()) {
    open fun items(): List<Any?> = emptyList()
}

/** Wraps a composition's [scroll]. */
class Wrapper(@JvmField val scroll: ToolingScroll)
