// Stands in for the crash reporter's stored rollout assignment (rollouts.RolloutEntry).
package rollouts

data class RolloutEntry(val rolloutId: String, val parameterKey: String, val parameterValue: String, val variantId: String, val templateVersion: Long)
