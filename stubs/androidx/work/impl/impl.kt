// Stand-in for androidx.work's WorkDatabase (an AAR, not served): the transaction calls and the preference table compiled-form code names.
package androidx.work.impl

import work.PreferenceEntry

/** Work database: c() begins a transaction, h() marks it successful, f() ends it, j() is the preference table. */
open class WorkDatabase {
    private val preferences = PreferenceTable()

    fun c() {}

    fun h() {}

    fun f() {}

    fun j(): PreferenceTable = preferences
}

/** Stored long values by key: j reads, o writes. */
class PreferenceTable {
    private val values = HashMap<String, Long>()

    fun j(key: String): Long? = values[key]

    fun o(entry: PreferenceEntry) {
        values[entry.key] = entry.value
    }
}
