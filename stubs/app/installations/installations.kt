// Stand-in for Firebase installations' id source that compiled-form code names `app.installations.IdTaskSource`.
package app.installations

import app.taskcore.PendingTask

/** The installation id [primaryTask] and auth token [secondaryTask]. */
open class IdTaskSource(private val id: String?, private val token: String?) {
    open fun primaryTask(): PendingTask<String> = PendingTask(id)

    open fun secondaryTask(): PendingTask<String> = PendingTask(token)
}
