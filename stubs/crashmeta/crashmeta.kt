// Stands in for the crash reporter's user metadata (crashmeta.UserMetadata) and the parts of it the rollouts handler calls.
package crashmeta

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import rollouts.RolloutEntry

/** The rollouts of the current session: b stores a new list and answers whether it changed; a reads it. */
class RolloutsStateHolder {
    private var entries: List<RolloutEntry> = emptyList()

    fun b(list: List<RolloutEntry>): Boolean = synchronized(this) { (list != entries).also { entries = list } }

    fun a(): List<RolloutEntry> = synchronized(this) { entries }
}

class TaskWorkers(val diskWrite: ExecutorService)

/** Where the rollouts are persisted per session; the stand-in keeps the last list in memory. */
class MetaDataStore {
    val persisted = HashMap<String, List<RolloutEntry>>()

    fun persistRolloutsState(sessionId: String, rollouts: List<RolloutEntry>) = synchronized(persisted) { persisted[sessionId] = rollouts }
}

class UserMetadata(
    val sessionIdentifier: String,
    val metaDataStore: MetaDataStore = MetaDataStore(),
    val taskWorkers: TaskWorkers = TaskWorkers(Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }),
) {
    val rolloutsStateHolder = RolloutsStateHolder()
}
