// Stand-in for the Ktor outgoing content kinds that compiled-form code names `xf.*`.
package xf

/** Outgoing content. */
abstract class e

/** Content given as bytes [e]. */
abstract class c_2 : e() {
    abstract fun e(): ByteArray
}

/** Content read from the channel [e]. */
abstract class d_2 : e() {
    abstract fun e(): Any?
}

/** Content written into a channel. */
abstract class a_2 : e() {
    /** Writes the content into [channel]. */
    open fun e(channel: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
