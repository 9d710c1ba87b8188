// Stand-in for the state type that compiled-form code names `flow.FlowState`.
package flow

/** A state with its [code]. */
open class FlowState(@JvmField val code: Int)
