package animation

import bounds.BoundsSource
import coroutines.CallContext
import coroutines.TargetKey
import app.coroutine.HashCombiner

/**
 * Descriptor object corresponding to a request: the source of its current bounds and its `continuation`.
 */
class RequestDescriptor(val boundsProvider: BoundsSource, val continuation: CallContext) {
    override fun toString(): String {
        val targetKey = continuation.context.get(TargetKey.KEY) as TargetKey?
        val name = targetKey?.name
        // With no target key the output has no bracketed name, only "(".
        val join: String = name?.let { HashCombiner.join("[", it, "](") } ?: "("
        // The hash is printed in hex, so a hash of 255 shows as "ff". boundsProvider is invoked on
        // every call.
        return "Request@" + hashCode().toString(16) + join + "currentBounds()=" + boundsProvider.invoke() + ", continuation=" + continuation + ')'
    }
}
