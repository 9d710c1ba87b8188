// Stands in for kotlinx.coroutines' channel-flow internals that app.flow2 names (ChannelFlow, ChannelFlowOperator, the collect helpers).
package app.flow2

import app.coroutines.ResumeContinuation
import flows.DataFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import ph.h_2

/** A flow that runs through a channel with the given context, capacity and overflow policy. */
abstract class PreviewConfig(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) {
    abstract fun create(context: CoroutineContext, capacity: Int, block: BufferOverflow): PreviewConfig

    open fun getProducer(): DataFlow? = null
}

/** A channel flow over an upstream flow; collectTo sends the upstream's values to the collector. */
abstract class NavConfig(
    @JvmField val flow: DataFlow,
    context: CoroutineContext,
    capacity: Int,
    block: BufferOverflow,
) : PreviewConfig(context, capacity, block) {
    abstract fun collectTo(scope: h_2, context: ResumeContinuation): Any?
}

/** The block that collects the latest value inside a new scope. */
class LatestCollectBlock(val owner: ChannelFlowScope, val collector: h_2, val completion: ResumeContinuation?)

/** A stage whose emit step resumes through FlowCollectContinuation. */
interface CollectorStage {
    fun d(value: Any?, continuation: ResumeContinuation): Any?
}

/** An owner of interceptor slots. */
interface SlotOwner

/**
 * collectWith calls the collector on the caller's context and ignores both context arguments,
 * whereas kotlinx.coroutines first switches to the collect context before emitting.
 */
object CollectorSupport {
    /** Hands the value to the collector under the collect context. */
    @JvmStatic
    fun collectWith(collector: Any?, collectContext: Any?, context: Any?, value: Any?, continuation: ResumeContinuation): Any? =
        (collector as? h_2)?.d(value, continuation) ?: Unit
}
