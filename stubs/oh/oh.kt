// Stand-in for the kotlinx.coroutines channels that compiled-form code names `oh.*` (channel e/i, ChannelResult l_2, its closed state j_2, an element s_2).
package oh

/** A channel: [g] receives the next element. */
interface e {
    fun g(continuation: kotlin.coroutines.Continuation<*>): Any?

    companion object {
        /** receiveCatching: a stand-in channel is closed, so it answers the closed state. */
        @JvmStatic
        fun C(channel: e, continuation: kotlin.coroutines.Continuation<*>): Any? = j_2(null)
    }
}

/** A receive channel. */
interface i : e

/** ChannelResult holding [a] (an element, or [j_2] once closed). */
class l_2(@JvmField val a: Any?) {
    companion object {
        /** getOrNull: the element, or null for a closed or failed result. */
        @JvmStatic
        fun a(holder: Any?): Any? = if (holder is j_2) null else holder
    }
}

/** ChannelResult's closed state, with its [a] cause. */
class j_2(@JvmField val a: Throwable?)

/** A channel element. */
open class s_2
