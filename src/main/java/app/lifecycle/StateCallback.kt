package app.lifecycle

import app.internal.MultiRoleHolder
import bounds.Comparisons
import kotlin.jvm.internal.Ref
import states.ViewState

class StateCallback(
    val viewModel: Ref.ObjectRef<Any?>,
    val onStateChanged: MultiRoleHolder,
    val key: Ref.ObjectRef<Any?>,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Throws ClassCastException if the value is not a ViewState, and key.element must hold a
        // Comparable.
        val state = p1 as ViewState
        // Both variants store the latest state and forward it bounded by the referenced value.
        when (variant) {
            0 -> {
                // The raw state is stored, and only the bounded copy is forwarded.
                viewModel.element = state
                val bounded = Comparisons.bounded(state, key.element as Comparable<*>) as ViewState
                onStateChanged.onStateChanged(bounded)
            }
            else -> {
                viewModel.element = state
                val bounded = Comparisons.bounded(state, key.element as Comparable<*>) as ViewState
                onStateChanged.onStateChanged(bounded)
            }
        }
    }
}
