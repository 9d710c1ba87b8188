// Stand-in for androidx.work's WorkManagerImpl that compiled-form code names `app.workimpl.WorkManagerHandle`.
package app.workimpl

import android.content.Context
import androidx.work.impl.WorkDatabase

/** The process's work manager: [workDatabase] holds its work. */
class WorkManagerHandle private constructor() {
    @JvmField
    val workDatabase = WorkDatabase()

    companion object {
        private val instance = WorkManagerHandle()

        @JvmStatic
        fun getInstance(context: Context): WorkManagerHandle = instance
    }
}
