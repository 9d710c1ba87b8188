// Stand-in for the Compose material internals that compiled-form code names `u2.*` (a swipe-to-dismiss state d_2).
package u2

/** A swipe state: [f] its offset animation, [c] its holder of the dismissed flag [Holder.d]. */
class d_2(@JvmField val f: OffsetAnimation, @JvmField val c: Holder) {
    /** The flag [d] (a snapshot state). */
    class Holder(@JvmField val d: Any?)
}

/** An offset animation at [b]; [b] with a target animates to it (the plain host jumps there). */
class OffsetAnimation(@JvmField var b: Float) {
    fun b(target: Float, continuation: kotlin.coroutines.Continuation<*>): Any? {
        b = target
        return Unit
    }
}
