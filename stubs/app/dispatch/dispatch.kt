// Stand-in for the Compose runtime internals that compiled-form code names in `app.dispatch` (states, composer pieces, composition locals, a Recomposer v2_2), merged lambdas (h_2, q2, q3_2), n1_2, o2_2 (a reminder switch), r2_2 and a0_2 (a menu item text), a sheet's suspend lambda RegisterSourceLambda, the disk cache's EntryEditor, Firebase's ExecutorWrapper, a plugin hook step SuspendStep, a task type (Task), slot-table markers and group fields (Marker, SlotGroups); remembered-entry kinds (ObservedEntry, ReleasedEntry, AbandonedEntry), RuntimeErrors and Ktor's retry DelayPolicy; slot editor, reusable and releasable values, ComposeCallback.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

    /** derivedStateOf. */
    @JvmStatic
    fun derivedState(calculation: Function0<*>): p0_2 = a1.p0_2(calculation)

    /** DisposableEffect with one key: no composition runs effects here. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: a1.x_2) {}

    /** Marks the slot at [index] released before its value is forgotten. */
    @JvmStatic
    fun releaseAt(slots: SlotEditor, index: Int, value: Any?) {
        slots.released.add(index)
    }
}

/** A long-valued state: its record chain head [firstRecord]. */
class LongStateHolder(initial: Long) {
    @JvmField
    val firstRecord: LongRecord = LongRecord(initial)

    fun setLongValue(value: Long) {
        // Overwrites the first record in place; Compose's long state writes through the current
        // snapshot, so other snapshots keep their own value.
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
    /**
     * Returns at once, calling neither the block nor the collector; snapshotFlow's collection runs
     * the block and emits each changed result.
     */
    fun run(collector: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? = Unit
}

/** An int state. */
open class IntList(private var value: Int) {
    /**
     * A plain field in this stub: reads are not observed and writes start no recomposition, unlike
     * Compose's snapshot-backed int state.
     */
    fun intValue(): Int = value
    fun getIntValue(): Int = value

    fun setValue(value: Int) {
        this.value = value
    }
    fun setIntValue(value: Int) {
        this.value = value
    }
}

/** An int state read by [g]. */
open class v1_2(private var value: Int) {
    /**
     * A plain field here, not a snapshot state, so reads go unobserved and writes trigger no
     * recomposition.
     */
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

/** A merged suspend lambda capturing [a] and [b]; [kind] picks the body. */
open class r3_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int)

/** A merged recompose lambda capturing [a] and [b]; [kind] picks the body. */
open class z_2(@JvmField val a: Any?, @JvmField val changed: Int, @JvmField val kind: Int, @JvmField val b: Any?)

/** A record's snapshot id. */
var app.snapshot.StateRecord.snapshotId: Long
    get() = app.snapshot.SnapshotAccess.snapshotId(this)
    set(value) = app.snapshot.SnapshotAccess.setSnapshotId(this, value)

/** A snapshot's write count. */
val app.snapshot.Snapshot.writeCount: Int get() = app.snapshot.SnapshotAccess.writeCount(this)

/** mutationPolicy of a state. */
typealias SnapshotMutationPolicy<T> = androidx.compose.runtime.SnapshotMutationPolicy<T>

/** The applier of a node tree. */
interface IntroConfig {
    fun insertTop(index: Int, instance: Any?)

    fun insertChild(index: Int, instance: Any?)

    fun moveDown(from: Any?)

    fun moveUp()

    fun clear()

    fun updateNode(node: Any?, instance: (Any?, Any?) -> Any?)

    fun move(from: Int, to: Int, count: Int)

    fun remove(index: Int, count: Int)

    fun current(): Any?
}

/** The runtime's error log. */
object Logger {
    @JvmStatic
    fun log(message: String) {
        System.err.println(message)
    }
}

/** produceState's scope: the produced [state] in [coroutineContext]. */
class StateProducerScope(
    @JvmField val state: MutableStateHolder,
    override val coroutineContext: kotlin.coroutines.CoroutineContext,
) : kotlinx.coroutines.CoroutineScope, MutableStateHolder by state

/** Observes derived-state calculations: [start] before one, [done] after. */
interface DerivedStateObserver {
    fun start()

    fun done()
}

/** The observers of derived-state calculations, as [content] and [size]. */
object DerivedStates {
    private val list = ObserverList()

    @JvmStatic
    fun observers(): ObserverList = list
}

class ObserverList {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var size: Int = 0
}

/** The per-thread nesting counter of derived-state calculations. */
object CalculationNesting {
    @JvmField
    val threadLocal: ThreadLocal<Any?> = ThreadLocal()
}

/** Records each state object read by a calculation at its depth below [baseLevel]. */
class DependencyReadObserver(
    private val owner: Any,
    private val nesting: app.internal.NestingCounter,
    private val dependencies: app.collection.DependencyMap,
    private val baseLevel: Int,
    marker: Int,
) : (Any) -> Unit {
    override fun invoke(read: Any) {
        if (read === owner) error("A derived state calculation cannot read itself")
        if (read is app.snapshot.StateObject) {
            val level = nesting.level - baseLevel
            dependencies.set(read, minOf(level, dependencies.getOrDefault(read, Int.MAX_VALUE)))
        }
    }
}

/** A derived state's [result], the [valueMap] of dependencies it read, and the snapshot it was checked in. */
class DerivedStateRecord(snapshotId: Long) : app.snapshot.StateRecord(snapshotId) {
    @JvmField var valueMap: app.collection.DependencyMap = app.collection.DependencyMap()
    @JvmField var result: Any? = UNSET
    @JvmField var resultHash: Int = 0
    @JvmField var validSnapshotId: Long = 0L
    @JvmField var validSnapshotWriteCount: Int = 0

    override fun assign(value: app.snapshot.StateRecord) {
        val other = value as DerivedStateRecord
        valueMap = other.valueMap
        result = other.result
        resultHash = other.resultHash
    }

    override fun create(): app.snapshot.StateRecord = create(app.snapshot.Snapshots.currentSnapshot().snapshotId)

    override fun create(snapshotId: Long): app.snapshot.StateRecord = DerivedStateRecord(snapshotId)

    /** The result holds in [snapshot] when it was checked there, or when its dependencies are unchanged. */
    fun isValid(state: app.snapshot.StateObject, snapshot: app.snapshot.Snapshot): Boolean {
        val changed = synchronized(app.snapshot.Snapshots.lock) {
            validSnapshotId != snapshot.snapshotId || validSnapshotWriteCount != snapshot.writeCount
        }
        val valid = result !== UNSET && (!changed || resultHash == readableHash(state, snapshot))
        if (valid && changed) {
            synchronized(app.snapshot.Snapshots.lock) {
                validSnapshotId = snapshot.snapshotId
                validSnapshotWriteCount = snapshot.writeCount
            }
        }
        return valid
    }

    /** A hash of the records the direct dependencies hold in [snapshot]. */
    fun readableHash(state: app.snapshot.StateObject, snapshot: app.snapshot.Snapshot): Int {
        var hash = 7
        // Reads each dependency's record directly and tells no observers; Compose's version
        // notifies derived-state observers and, for a nested derived state, uses its freshly
        // checked record.
        valueMap.forEach { dependency, level ->
            if (level == 1) {
                val record = app.snapshot.Snapshots.readable((dependency as app.snapshot.StateObject).firstStateRecord, snapshot)
                hash = 31 * hash + System.identityHashCode(record)
                hash = 31 * hash + record.snapshotId.hashCode()
            }
        }
        return hash
    }

    companion object {
        @JvmField
        val UNSET: Any = Any()
    }
}

/** A merged lambda class; kind picks the body (kind 2, a lazy header's content type, answers null). */
open class n1_2(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = null
}

/** The disk cache's editor of one entry. */
open class EntryEditor

/** Firebase's sequential wrapper of an executor. */
open class ExecutorWrapper(@JvmField val executor: java.util.concurrent.Executor) : java.util.concurrent.Executor by executor

/** Kotlin's string-template builder: [prefix], the value, [suffix]. */
object ResponseHelper {
    /** Takes a registration's result; nothing is left to do with it. */
    @JvmStatic
    fun handle(result: Any?) {}

    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}

/** The composer's change recorder: the current [changeList] and whether recording is [enabled]. */
class ComposerChanges(@JvmField var changeList: app.changes.ChangeList) {
    @JvmField
    var enabled: Boolean = true
}

/** The composer's parts that a movable-content move swaps. */
open class ComposerCore(@JvmField val changes: ComposerChanges, @JvmField var reader: GroupReader) {
    @JvmField
    var countOverrides: Any? = null

    @JvmField
    var countOverrideMap: Any? = null
}

/** A reader of the slot table. */
open class GroupReader

/** A movable content's reference. */
open class MovableReference

/** An anchor on a slot-table group. */
open class GroupAnchor(@JvmField var location: Int)

/** A cursor over slot-table groups: the current [parent]; [reposition] moves it. */
open class SlotCursor {
    @JvmField
    var parent: Int = -1

    /**
     * Returns the location as stored; Compose's slot writer counts a negative location back from
     * the table's end.
     */
    fun anchorIndex(anchor: GroupAnchor): Int = anchor.location

    fun reposition(index: Int) {
        parent = index
    }
}

/** A consumer of values. */
fun interface Sink {
    fun accept(value: Any?)
}

/** The recomposer's run states. */
enum class RunState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** The recomposer's state flow. */
class RunStateFlow(initial: RunState = RunState.Inactive) {
    @Volatile
    var value: RunState = initial

    /** Sets [value], when [expect] is null or matches the current one. */
    fun updateState(expect: RunState?, value: RunState) {
        if (expect == null || expect == this.value) this.value = value
    }
}

/** The recomposer's shared state, guarded by [stateLock]. */
class RecomposerState {
    @JvmField val stateLock: Any = Any()
    @JvmField var runnerJob: kotlinx.coroutines.Job? = null
    @JvmField val stateFlow: RunStateFlow = RunStateFlow()
    @JvmField var workContinuation: Any? = null
    @JvmField var closeCause: Throwable? = null
    @JvmField val invalidations: MutableSet<Any?> = LinkedHashSet()

    /** The waiting work continuation, taken (and cleared) once invalidations wait. */
    fun nextContinuation(): Any? = if (invalidations.isEmpty()) null else workContinuation.also { workContinuation = null }
}

/** Completion of the runner job (kind 1): the recomposer is shut down with the original cause. */
class ToggleStateUpdater(@JvmField val kind: Int, @JvmField val state: RecomposerState, @JvmField val exception: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(state.stateLock) {
            state.closeCause = exception ?: cause
            state.stateFlow.updateState(null, RunState.ShutDown)
        }
    }
}

/** A side-effect's scope. */
interface EffectScope

/** An int state as the pager names it. */
typealias IntStateHolder = IntList

/** Factory lambdas; kind 25 makes the plugin registry map. */
class FactoryLambda(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = app.attributes.MapHolder()
}

/** A node that reads composition locals; [values] holds what each key provides. */
open class ComposeSlotStore {
    /**
     * A key missing here reads as null, whereas Compose's currentValueOf falls back to the local's
     * default value.
     */
    @JvmField
    val values: MutableMap<Any?, Any?> = HashMap()
}

/** currentValueOf: what [key] provides at this node, or null. */
fun ComposeSlotStore.read(key: Any?): Any? = values[key]

/** The merged lambda that resolves the Android context from a Koin component (kind 3). */
class ComponentLambda(@JvmField val kind: Int, @JvmField val component: org.koin.core.component.KoinComponent) : () -> Any {
    override fun invoke(): Any = component.getKoin().get(android.content.Context::class)
}
/** Compose `State`: [value]. */
interface v3_2 {
    val value: Any?
}

/** Compose `MutableState` holding [value]. */
open class l1_2(override var value: Any?) : v3_2

/** A composition local key. */
open class LocalKey

/** A providable composition local: [a] pairs it with a provided value. */
open class l0_2 {
    /**
     * Gives a plain Pair; Compose's provides builds a ProvidedValue.
     */
    fun a(value: Any?): Any? = Pair(this, value)
}

/** A static composition local key. */
open class StaticKey : LocalKey()

/** compositionLocalOf: a local whose value, until one is provided, comes from [defaultFactory]. */
class LocalProvider(@JvmField val defaultFactory: Function0<*>) : LocalKey()

/** mutableStateOf, as the lambdas call it. */
object States {
    @JvmStatic
    fun mutableOf(value: Any?): ComposeHelpers = ComposeHelpers(value)
}

/** A snapshot state read through [getValue]. */
class y1_2(initial: Any?) : ComposeHelpers(initial)

/** A sheet's suspend lambda over [state], [tracker] and [preferences]; on the stand-ins its body has nothing to do. */
class RegisterSourceLambda(
    @JvmField val state: app.sheet.ResearchStateHolder,
    @JvmField val tracker: tracking.ResearchTracker,
    @JvmField val preferences: preferences.ResearchPreferences,
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Int,
) : (Any?, kotlin.coroutines.Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = Unit
}

/** A menu item's text body over [value]; on the plain composer it draws nothing. */
class a0_2(val kind: Int, val value: Any?)

/** A mutable float state: [g] reads it, [h] (and [i]) writes it. */
open class u1_2(private var value: Float) {
    /**
     * A plain field here, not a snapshot state, so reads go unobserved and writes trigger no
     * recomposition, unlike Compose's mutable float state.
     */
    fun g(): Float = value

    fun h(newValue: Float) {
        value = newValue
    }

    fun i(newValue: Float) = h(newValue)
}

/**
 * Merged one-argument lambdas over [a] and [b]; [kind] picks the body. Kind 10 is a reminder switch:
 * it sends the toggle of reminder [b] to the reminders component [a]. Other kinds (effect disposers)
 * have nothing to do on the stand-ins.
 */
class o2_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        if (kind == 10) {
            (a as com.selvoto.mobile.presentation.screen.reminders.RemindersComponent)
                .onEvent(com.selvoto.mobile.presentation.screen.reminders.OnToggle((b as com.selvoto.mobile.domain.model.ReminderState).preset))
        }
        return Unit
    }
}

/** A merged suspend effect over [a] and [b] (kind 21 follows a derived target); on the stand-ins it has nothing to animate. */
class r2_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val completion: kotlin.coroutines.Continuation<Any?>?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** A plugin hook's suspend step of [kind]. */
class SuspendStep(@JvmField val kind: Int, @JvmField val continuation: Any?, @JvmField val arity: Int)

/** A task to run. */
typealias Task = () -> Unit

/** A slot value wrapping [instance]. */
class Marker(@JvmField val instance: Any?)

/** Slot-table group fields: five ints a group. */
object SlotGroups {
    /** The data anchor (field 4) of group [index]. */
    @JvmStatic
    fun anchorAt(groups: IntArray, index: Int): Int = groups[index * 5 + 4]
}

/** A flow collector's target that [q3_2] wraps. */
open class h2_2

/** A merged collector over [a]; [kind] picks the body. */
class q3_2(@JvmField val a: h2_2, @JvmField val kind: Int)

/** A merged listener; [kind] picks the body. */
class h_2(@JvmField val kind: Int)

/** A merged suspend lambda; [kind] picks the body. */
class q2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val flags: Int)

/** A block handed to w6.g_2.i. */
open class s_2

/** A Recomposer: [u] its run-state flow. */
open class v2_2 {
    @JvmField
    val u: Any? = null
}

/** Remembered values a composition tracks: observed, released and abandoned ones. */
interface ObservedEntry

interface ReleasedEntry

interface AbandonedEntry {
    fun abandon()
}

object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** HttpRequestRetry's delay: milliseconds for a retry count. */
typealias DelayPolicy = io.ktor.client.plugins.HttpRetryDelayContext.(Int) -> Long

/** A remembered value kept for reuse. */
interface ReusableValue

/** A node released when it leaves the composition. */
interface ReleasableNode {
    fun release()
}

/** The slot writer: the indexes released so far. */
open class SlotEditor {
    @JvmField
    val released = ArrayList<Int>()
}

/** A composition callback (kind 5: the lazy item's dispose effect). */
class ComposeCallback(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
