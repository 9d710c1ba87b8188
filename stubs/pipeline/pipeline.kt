// Stand-in for Ktor's send pipeline phases as compiled-form code names them (`pipeline.SendPhases`).
package pipeline

object SendPhases { @JvmField val before = Any() }

/** A pipeline: its interceptors by phase, in order. */
class Pipeline {
    val interceptors = mutableListOf<Pair<Any, Any>>()
    /**
     * Only records the pair; Ktor's Pipeline.intercept throws for a phase not registered in the
     * pipeline and runs the block when the pipeline executes.
     */
    fun intercept(phase: Any, block: Any) { interceptors += phase to block }
}
