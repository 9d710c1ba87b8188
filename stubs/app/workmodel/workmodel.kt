// Stand-in for androidx.work's WorkSpec and its DAO that compiled-form code names `app.workmodel.*`.
package app.workmodel

/** A unit of work by [id]. */
class WorkSpec(@JvmField val id: String)

/** The stored work specs: [getWorkSpec] by id. */
class WorkSpecDao {
    @JvmField
    val specs = HashMap<String, WorkSpec>()

    fun getWorkSpec(id: String): WorkSpec? = specs[id]
}
