// Stand-in for androidx.work's stored preference row that compiled-form code names `work.PreferenceEntry`.
package work

/** One stored [value] under [key]. */
class PreferenceEntry(value: Number, @JvmField val key: String) {
    @JvmField
    val value: Long = value.toLong()
}
