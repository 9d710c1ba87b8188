// Stand-in for the Firebase data transport runtime internals that compiled-form code names `com.google.android.datatransport.runtime.*` (executors, a scheduler, the transport context).
package com.google.android.datatransport.runtime

import java.util.concurrent.Executor

/** An executor of [kind] wrapping [executor]. */
class o_2(@JvmField val kind: Int, @JvmField val executor: Executor) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}

/** A scheduler whose [i_2] counts pending work, tagged in bits 27..30. */
class q_2 {
    @JvmField
    val i_2: Any = app.internal.AtomicCounter()
}

/** The backend, payload and priority an event is sent for. */
class TransportContext(@JvmField val backendName: String, @JvmField val priority: Int)
