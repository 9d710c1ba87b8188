/*
 * Each call receives a lifecycle stage, stores it in viewModel, and passes onStateChanged the
 * result of Comparisons.lesser on that stage and key's element. The variant value does not change
 * this behaviour.
 */
package app.lifecycle

import app.internal.MultiRoleHolder
import compare.Comparisons
import kotlin.jvm.internal.Ref
import lifecycle.LifecycleStage as ViewState

class StateCallback(
    val viewModel: Ref.ObjectRef<Any?>,
    val onStateChanged: MultiRoleHolder,
    val key: Ref.ObjectRef<Any?>,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as ViewState
        // Both variants store the latest state and forward it bounded by the referenced value.
        when (variant) {
            0 -> {
                viewModel.element = state
                // key.element must hold a non-null Comparable; otherwise the cast throws after
                // viewModel has already been updated, so the handler never sees the stage.
                val bounded = Comparisons.lesser(state, key.element as Comparable<*>) as ViewState
                onStateChanged.handleLifecycleState(bounded)
            }
            else -> {
                viewModel.element = state
                val bounded = Comparisons.lesser(state, key.element as Comparable<*>) as ViewState
                onStateChanged.handleLifecycleState(bounded)
            }
        }
    }
}
