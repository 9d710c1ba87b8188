// Stand-in for androidx.work's WorkDatabase (an AAR, not served): the transaction calls, the preference table and the work specs compiled-form code names.
package androidx.work.impl

import work.PreferenceEntry

/** Work database: c() begins a transaction, h() marks it successful, f() ends it, j() is the preference table, workSpecDao() the work specs. */
open class WorkDatabase {
    private val preferences = PreferenceTable()
    private val workSpecs = app.workmodel.WorkSpecDao()

    /**
     * These calls are empty, so writes made between them are never rolled back, unlike Room.
     */
    fun c() {}

    fun h() {}

    fun f() {}

    fun j(): PreferenceTable = preferences

    fun workSpecDao(): app.workmodel.WorkSpecDao = workSpecs
}

/** Stored long values by key: j reads, o writes. */
class PreferenceTable {
    private val values = HashMap<String, Long>()

    fun j(key: String): Long? = values[key]

    fun o(entry: PreferenceEntry) {
        values[entry.key] = entry.value
    }
}
