// Stand-in for the Ktor I/O internals that compiled-form code names in `io.ktor.utils.io` (a writer session, its channel, a copy job, i0_2).
package io.ktor.utils.io

import kotlin.coroutines.Continuation

/** A write channel that [i] flushes and closes. */
open class m_2 {
    open fun i(completion: Continuation<Any?>): Any? = Unit

    @JvmField
    var closedCause: Throwable? = null

    /** isClosedForWrite. */
    open fun l(): Boolean = closedCause != null

    /** cancel(cause). */
    open fun c(cause: Throwable) {
        closedCause = cause
    }

    /** close. */
    open fun a() {}
}

/** A job copying [source] to [output] through [channel]; [d] runs it. */
class q_2(@JvmField val output: t0, @JvmField val source: bytes.ByteSource, @JvmField val channel: Any?, @JvmField val limit: Long) {
    fun d(flush: Boolean, completion: Continuation<Any?>): Any? = Unit
}

/** An output. */
open class t0

/** A writer session with its channel [d]. */
open class x0_2(@JvmField val d: Any?)

/** Starts writer coroutines: [d] returns the writer session. */
object l0_2 {
    @JvmStatic
    fun d(scope: Any?, context: kotlin.coroutines.CoroutineContext, block: Any?, flags: Int): WriterSession = WriterSession(m_2())
}

/** A writer session with its channel [e_2]. */
class WriterSession(@JvmField val e_2: Any?)

/** A byte-channel cursor kept across a suspended decode. */
open class i0_2
