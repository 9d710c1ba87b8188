// Stands in for Firebase's rollouts interop contract (interop.*), not served for the JVM.
package interop

class RolloutAssignment(val rolloutId: String, val parameterKey: String, val parameterValue: String, val variantId: String, val templateVersion: Long)

class RolloutsState(val rolloutAssignments: Set<RolloutAssignment>)

interface RolloutsStateListener {
    fun updateRolloutsState(rolloutsState: RolloutsState)
}
