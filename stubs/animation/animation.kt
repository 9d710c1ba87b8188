// Stand-in for the Compose foundation gesture and scroll internals that compiled-form code names in `animation` (orientation, scroll scope, gesture tasks, the transformable modifier p2); also the animation vectors and specs named `animation.AnimVector`, `FloatSpec`, `FloatSpecEntry`, `FloatSpecs`, `VectorSpec`).
package animation

import kotlin.coroutines.Continuation

/** Sink that a host call and its child share. */
open class ActionSink

/** State of a running animation. */
open class AnimationState

/** Orientation of a scrollable layout. */
enum class Axis { Vertical, Horizontal }

/** The orientation, as compiled-form code names it. */
typealias g1_2 = Axis

/** Child job launched beside a host call: a suspend block over the shared sink. */
class ChildRunner(@JvmField val sink: ActionSink, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

/** A scroll scope: scrolls by a delta and answers what it consumed. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** The state of a running scroll task: the scope it publishes and the receiver its block gets. */
open class ScrollTaskState {
    @JvmField
    var currentScope: ScrollScope? = null

    @JvmField
    var lambdaReceiver: Any? = null
}

/** Runs [call] with the pointer tree host [host]. */
fun runWithHost(host: pointer.TreeHost, call: calls.ScopedCall, completion: Continuation<Any?>): Any? = Unit

/** A fling behaviour. */
open class o0_2

/** The animation specs, as [instance]. */
object AnimationSpecs {
    @JvmField
    val instance: Any = Any()
}

/** The phone's animation spec. */
object PhoneAnimations {
    @JvmField
    val spec: Any = "phone"
}

/** The TV's animation spec. */
object TvAnimations {
    @JvmField
    val spec: Any = "tv"
}

/** An animated value; [currentValue] is its value now. */
fun interface AnimatedValue {
    fun currentValue(): Any
}

/** The transformable modifier. */
object p2 {
    @JvmStatic
    fun m(modifier: o1.r_2, state: v.m_2): o1.r_2 = modifier
}

/** An animation vector. */
open class AnimVector

/** A float animation spec. */
interface FloatSpec

/** One entry of a per-dimension spec array. */
open class FloatSpecEntry : FloatSpec

/** Per-dimension float specs. */
interface FloatSpecs {
    fun get(index: Int): FloatSpec
}

/** A vectorized spec. */
interface VectorSpec : motion.MotionSpec {
    fun isInfinite(): Boolean
}

/** A scrollable node; its pointer input installs a drag detector only while [enabled]. */
open class ScrollableNode(@JvmField val enabled: Boolean)

/** awaitEachGesture: runs the gesture [block] in [scope] (the plain stand-in starts none). */
object TapGestures {
    @JvmStatic
    fun detect(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: Any?, completion: Continuation<*>): Any? = Unit
}

/** detectTapAndPress: [onTap] gets the tap's packed offset (the plain stand-in detects none). */
object PressGestures {
    @JvmStatic
    fun detect(scope: androidx.compose.ui.input.pointer.PointerInputScope, onTap: Function1<*, *>, completion: Continuation<*>): Any? = Unit
}
