// Stand-in for the Compose runtime internals that compiled-form code names in `app.dispatch` (states, composer pieces).
package app.dispatch

/** A readable state. */
interface p0_2 {
    fun getValue(): Any?
}

/** mutableStateOf's state, backed by a real snapshot state. */
open class ComposeHelpers(initial: Any?) : MutableStateHolder, dispatch.ValueState, p0_2 {
    private val state = androidx.compose.runtime.mutableStateOf(initial)

    override fun getValue(): Any? = state.value

    override fun setValue(value: Any?) {
        state.value = value
    }
}

/** State helpers of the runtime. */
object ComposeRuntime {
    /** updateChangedFlags. */
    @JvmStatic
    fun changedFlags(flags: Int): Int = flags

    /** mutableStateOf. */
    @JvmStatic
    fun stateOf(value: Any?): ComposeHelpers = ComposeHelpers(value)

    /** snapshotFlow. */
    @JvmStatic
    fun toFlow(block: Function0<*>): SnapshotFlowRunner = SnapshotFlowRunner(block)
}

/** A long-valued state: its record chain head [firstRecord]. */
class LongStateHolder(initial: Long) {
    @JvmField
    val firstRecord: LongRecord = LongRecord(initial)

    fun setLongValue(value: Long) {
        firstRecord.value = value
    }
}

/** A long state's record. */
class LongRecord(@JvmField var value: Long)

/** A writable state. */
interface MutableStateHolder {
    fun getValue(): Any?

    fun setValue(value: Any?)
}

/** A readable state, as flow-backed holders expose it. */
interface FlowStateHolder {
    fun getValue(): Any?
}

/** snapshotFlow's flow: [run] collects it into a block. */
class SnapshotFlowRunner(@JvmField val block: Function0<*>) {
    fun run(collector: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? = Unit
}

/** An int state. */
open class IntList(private var value: Int) {
    fun intValue(): Int = value

    fun setValue(value: Int) {
        this.value = value
    }
}

/** An int state read by [g]. */
open class v1_2(private var value: Int) {
    fun g(): Int = value

    /** setIntValue. */
    fun i(newValue: Int) {
        value = newValue
    }
}

/** A float state. */
open class ZoomState(private var value: Float) {
    fun floatValue(): Float = value
}

/** Kotlin's string-template builder: [prefix], the value, [suffix]. */
object ResponseHelper {
    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}

/** Compose `State`: [value]. */
interface v3_2 {
    val value: Any?
}

/** Compose `MutableState` holding [value]. */
open class l1_2(override var value: Any?) : v3_2
