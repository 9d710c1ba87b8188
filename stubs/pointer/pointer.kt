// Stand-in for the Compose UI pointer internals that compiled-form code names `pointer.*` (tree host and node); also the pointer input internals that compiled-form code names `pointer.*`.
package pointer

open class TreeHost

open class TreeNode {
    @JvmField
    var bounds: Any? = null
}

/** One pointer as the platform reports it. */
open class PointerSample(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val screenPosition: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val kind: Int,
    @JvmField val history: List<*>?,
    @JvmField val scrollDelta: Long,
    @JvmField val rawPosition: Long,
)

/** What is kept of a pointer that is down. */
class PointerSnapshot(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)

/** A pointer's change since the last event. */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean,
    @JvmField val kind: Int,
    @JvmField val history: List<*>?,
    @JvmField val scrollDelta: Long,
    @JvmField val rawPosition: Long,
) {
    @JvmField
    var consumed = false

    fun consume() {
        consumed = true
    }
}

/** One pointer event: its [changes]. */
class PointerEvent(@JvmField val changes: List<Any?>)

/** The pointer-input node as the scope its detectors run in; [awaitGestures] is awaitPointerEventScope. */
interface PointerHandlerNode : androidx.compose.ui.input.pointer.PointerInputScope {
    fun awaitGestures(block: Any?, completion: kotlin.coroutines.Continuation<*>): Any?
}
