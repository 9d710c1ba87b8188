/*
 * Wraps a delegate and forwards tree-editing calls to it, shifting insert, move and remove indices
 * by baseOffset only while depth is 0. moveDown and moveUp change depth around the delegate's own
 * calls. logChunked splits messages into pieces of at most baseOffset characters. Each method
 * casts the delegate to the interface it needs, so the constructor used decides which calls work.
 */
package app.dispatch

import app.animation.StringFormatter
import app.animation.EasingCurve as TimingCurve
import app.animation.TweenAnimationSpec
import app.animation.AnimationValue as VectorValue
import app.flow.FlowDelegate
import app.logging.Logger2
import app.settings.ValueHolder

class OffsetApplier: IntroConfig, Logger2, StringFormatter {
    @JvmField var baseOffset = 0
    @JvmField var depth = 0
    @JvmField var delegateApplier: Any? = null
    
    /**
     * With this constructor depth starts at 3000, so index shifting stays off until enough moveUp
     * calls bring depth to 0.
     */
    constructor(delegate: Logger2){
        baseOffset = 4000
        depth = 3000
        delegateApplier=delegate
    }
    /**
     * The delegate is a FlowDelegate over a tween spec built from the same two numbers.
     */
    constructor(baseOffset:Int,depth:Int,delegate: TimingCurve) {
        this.baseOffset = baseOffset
        this.depth=depth
        delegateApplier= FlowDelegate(TweenAnimationSpec(baseOffset,depth,delegate))
    }
    /**
     * Leaves the delegate null, so forwarding calls fail their casts until delegateApplier is
     * assigned.
     */
    constructor()
    
    /**
     * text holds the delegate only when it is a String, and is null otherwise.
     */
    fun toState(): ValueHolder {
        return ValueHolder().apply {
            this.primary=this@OffsetApplier.baseOffset
            this.secondary=this@OffsetApplier.depth
            this.text=this@OffsetApplier.delegateApplier as? String
        }
    }
    
    
    /**
     * Example: with baseOffset 5 at depth 0, index 2 becomes 7; at depth 1, index 2 passes through
     * unchanged.
     */
    override fun insertTop(index: Int, instance: Any?) {
        (delegateApplier as IntroConfig).insertTop(index + if (depth == 0) baseOffset else 0, instance)
    }

    override fun insertChild(index: Int, instance: Any?) {
        (delegateApplier as IntroConfig).insertChild(index + if (depth == 0) baseOffset else 0, instance)
    }

    override fun moveDown(from: Any?) {
        ++depth
        (delegateApplier as IntroConfig).moveDown(from)
    }

    override fun clear() {
        (delegateApplier as IntroConfig).clear()
    }

    // Splits long messages into chunks of at most baseOffset characters.
    override fun logChunked(message: String) {
        // Each chunk goes to the delegate's own logChunked, and the remainder that fits within the
        // limit is sent last.
        val logger = delegateApplier as Logger2
        val limit = baseOffset
        var remaining = message
        while (remaining.length > limit) {
            var chunk = remaining.substring(0, limit)
            var next = chunk.lastIndexOf('\n')
            // Example: with limit 10 and depth 3, a last newline at index 6 sends 6 characters and
            // resumes at 7, dropping the newline. A newline before index 3, or none at all, cuts
            // at 10.
            if (next >= depth) {
                chunk = chunk.substring(0, next)
                next++
            } else {
                next = limit
            }
            logger.logChunked(chunk)
            remaining = remaining.substring(next)
        }
        logger.logChunked(remaining)
    }

    override fun updateNode(node: Any?, instance: (Any?, Any?) -> Any?) {
        (delegateApplier as IntroConfig).updateNode(node, instance)
    }

    /**
     * Both from and to are shifted by the same offset; count is passed through unchanged.
     */
    override fun move(from: Int, to: Int, count: Int) {
        val offset = if (depth == 0) baseOffset else 0
        (delegateApplier as IntroConfig).move(from + offset, to + offset, count)
    }

    override fun remove(index: Int, count: Int) {
        (delegateApplier as IntroConfig).remove(index + if (depth == 0) baseOffset else 0, count)
    }
    /**
     * Requires the delegate to be a FlowDelegate.
     */
    override fun pickByTimeout(receiverObject: Long, copOf3: VectorValue, copOf1: VectorValue, receiver2: VectorValue): VectorValue {
        return (delegateApplier as FlowDelegate).mergeSlots(receiverObject, copOf3, copOf1, receiver2)
    }


    override fun moveUp() {
        // A non-positive depth is only logged; depth still decrements and the delegate still
        // receives moveUp.
        if (depth <= 0) Logger.log("OffsetApplier up called with no corresponding down")
        --depth
        (delegateApplier as IntroConfig).moveUp()
    }

    override fun current(): Any? {
        return (delegateApplier as IntroConfig).current()
    }
    override fun getDepth():Int = depth
    override fun getBaseOffset():Int =baseOffset
    override fun pickDefault(target: Long, copyTo2: VectorValue, copyTo1: VectorValue, hint: VectorValue): VectorValue {
        return (delegateApplier as FlowDelegate).mergeSlotsWithHint(target, copyTo2, copyTo1, hint)
    }
}
