/*
 * Turns each rollout assignment into a RolloutEntry, cutting the parameter value to 256
 * characters. The entries go to the user metadata's rollouts state holder while holding that
 * holder's lock. Only when the holder's b call returns true is the list read back with a() and
 * persisted for the current session, in a task submitted to the diskWrite worker.
 */
package app.diagnostics

import android.util.Log
import crashmeta.UserMetadata
import interop.RolloutsState
import interop.RolloutsStateListener
import rollouts.RolloutEntry

/** Forwards rollouts state updates to the user metadata. */
internal class RolloutsStateHandler(
  private val userMetadata: UserMetadata
) : RolloutsStateListener {

  /** Handles rollouts state updates. */
  override fun updateRolloutsState(rolloutsState: RolloutsState) {

    val tmpList =
      rolloutsState.rolloutAssignments.map {
        val rolloutId = it.rolloutId
        val parameterKey = it.parameterKey
        val parameterValue = it.parameterValue
        val variantId = it.variantId
        val templateVersion = it.templateVersion
        // Because the check is strictly greater, a 300-character value keeps its first 256
        // characters and a value of exactly 256 is kept whole.
        RolloutEntry(
          rolloutId,
          parameterKey,
          // valueLimit is 256
          if (parameterValue.length > 256) parameterValue.substring(0, 256) else parameterValue,
          variantId,
          templateVersion
        )
      }

    // Locking on the holder makes the b call and the a() read one step for any other code that
    // locks on the same holder.
    synchronized(userMetadata.rolloutsStateHolder) {
      if (userMetadata.rolloutsStateHolder.b(tmpList)) {
        val assignmentList = userMetadata.rolloutsStateHolder.a()

        // The saved list is the one read back from the holder, not tmpList, and it is captured
        // before the task runs.
        userMetadata.taskWorkers.diskWrite.submit {
          userMetadata.metaDataStore.persistRolloutsState(userMetadata.sessionIdentifier, assignmentList)
        }
      }
    }

    Log.isLoggable(TAG, Log.DEBUG)
  }

  companion object {
    private const val TAG = "FirebaseCrashlytics"
  }
}
