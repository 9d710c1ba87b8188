// Stand-in for the Compose tooling slot-table helpers that compiled-form code names `app.hooks.*`.
package app.hooks

/** Tooling slot-table helpers. */
object NotificationHooks {
    /** The entries of group [group] (and its slot [slot], if any) that [reader] reads; the stand-in table keeps none. */
    @JvmStatic
    fun collectGroups(reader: app.tooling.SlotReader, group: Int, slot: Int?): List<Any?> = emptyList()
}
