// Stand-in for the Amplitude diagnostics internals that compiled-form code names `v7.*` (storage operations r_2/q_2/p_2, the diagnostics client j_2 and its operations g_2).
package v7

/** A diagnostics storage operation. */
open class r_2

/** Writes [a] to the diagnostics file. */
class q_2(@JvmField val a: Any?) : r_2()

/** Removes the stored diagnostics. */
class p_2 : r_2()

/** A diagnostics client operation. */
open class g_2

/** The diagnostics client: [b] its logger, [q] its operation channel. */
class j_2(@JvmField val b: r7.b_2, @JvmField val q: oh.e) {
    companion object {
        /** Flushes what is pending. */
        @JvmStatic
        fun a(client: j_2) {}

        /** Applies [operation]. */
        @JvmStatic
        fun b(client: j_2, operation: g_2) {}

        /** Milliseconds to wait until the next flush at [now], or null when none is pending. */
        @JvmStatic
        fun c(client: j_2, now: Long): Long? = null
    }
}
