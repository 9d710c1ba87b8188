// Stand-in for the Compose runtime internals and helpers (internal nesting counter, atomic tagged counter, latch) that compiled-form code names `app.internal.*`.
package app.internal

/** The nesting [level] of derived-state calculations on one thread. */
class NestingCounter {
    @JvmField
    var level: Int = 0
}

/** An atomic counter whose bits pack a tag and a count. */
typealias AtomicCounter = java.util.concurrent.atomic.AtomicInteger

/** A one-shot latch. */
class Latch {
    private val latch = java.util.concurrent.CountDownLatch(1)

    fun release() = latch.countDown()

    fun await() = latch.await()
}
