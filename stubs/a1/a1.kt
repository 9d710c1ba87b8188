// Stand-in for the Compose runtime internals that compiled-form code names `a1.*` (composer, derived state, composer helpers, a bottom-sheet expand action, a listener, a reminder row's tap o1_2, the frame clock, mutable states l1_2/y1_2, a callback holder p1_2, a string helper r1_2).
package a1

/** Derived state: the record chain head [m], the calculation [e]. */
open class p0_2<T>(@JvmField val e: Function0<T>) : m1.u_2, app.dispatch.p0_2 {
    @JvmField
    var m: m1.w_2 = o0_2(0L)

    override fun c(): m1.w_2 = m

    /** Brings [record] up to date in [snapshot] and returns it. */
    fun g(record: o0_2, snapshot: m1.f_2, forceDependencyReads: Boolean, calculation: Function0<T>): m1.w_2 {
        // The calculation runs only while the record still holds the sentinel, so the first result
        // is kept for good. Compose's derived state recomputes whenever a state it read changes.
        if (record.f === o0_2.h) record.f = calculation.invoke()
        return record
    }

    override fun getValue(): Any? = g(m as o0_2, m1.f_2(), false, e).let { (it as o0_2).f }
}

/** Composer helpers. */
object m_2 {
    /** Updater.set. */
    @JvmStatic
    fun C(composer: x_2, value: Any?, setter: Any?) {}

    /** Updater.set of the composite key hash. */
    @JvmStatic
    fun u(composer: x_2, value: Int, setter: Any?) {}

    /** Updater.reconcile. */
    @JvmStatic
    fun y(composer: x_2, setter: Any?) {}

    /** DisposableEffect with two keys. */
    @JvmStatic
    fun c(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: x_2) {}

    /** currentCompositeKeyHash. */
    @JvmStatic
    fun s(composer: x_2): Int = composer.T.hashCode()

    /** updateChangedFlags. */
    @JvmStatic
    fun F(flags: Int): Int = flags

    /** The derived-state observers of the current thread. */
    @JvmStatic
    fun o(): vectors.ObjectVector = vectors.ObjectVector(arrayOfNulls<Any?>(0))

    /** derivedStateOf. */
    @JvmStatic
    fun q(calculation: Function0<*>): p0_2<*> = p0_2(calculation)

    /** CompositionLocalProvider of one value: the plain composer draws nothing. */
    @JvmStatic
    fun a(provided: Any?, content: i1.f_2, composer: x_2, changed: Int) {}

    /** DisposableEffect with one key. */
    @JvmStatic
    fun d(key: Any?, effect: Function1<*, *>, composer: x_2) {}

    /** LaunchedEffect with one key: nothing is launched on the plain composer. */
    @JvmStatic
    fun e(composer: x_2, key: Any?, block: Function2<*, *, *>) {}

    /** collectAsState: the flow's current value. */
    @JvmStatic
    fun k(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: x_2): app.dispatch.v3_2 = app.dispatch.l1_2(flow.value)

    /** rememberCoroutineScope's scope over [context]. */
    @JvmStatic
    fun n(context: kotlin.coroutines.CoroutineContext, composer: x_2): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** mutableStateOf. */
    @JvmStatic
    fun w(value: Any?): app.dispatch.l1_2 = app.dispatch.l1_2(value)

    /** rememberUpdatedState. */
    @JvmStatic
    fun A(value: Any?, composer: x_2): app.dispatch.v3_2 = app.dispatch.l1_2(value)

    /** The frame clock of [context] (monotonicFrameClock). */
    @JvmStatic
    fun t(context: kotlin.coroutines.CoroutineContext): FrameClock = FrameClock()
}

/** Holder of the composer's empty sentinel. */
object r_2 {
    @JvmField
    val a: Any = Any()
}

/** Derived-state observer: [b] on start, [a] on done. */
interface w_2 {
    fun a()

    fun b()
}

/** Plain composer: nothing is remembered between calls and nothing is drawn. */
open class x_2 {
    /** startReplaceGroup. */
    fun X(key: Int) {}

    /** rememberedValue. */
    fun L(): Any? = r_2.a

    /** updateRememberedValue. */
    fun h0(value: Any?) {}

    /** endReplaceGroup. */
    fun p(flag: Boolean) {}

    /** startRestartGroup. */
    fun Y(key: Int): x_2 = this

    /** changed, by identity: nothing is remembered, so nothing counts as changed. */
    fun h(value: Any?): Boolean = false

    /** changed. */
    fun f(value: Any?): Boolean = false

    /** changed, for an int. */
    fun d(value: Int): Boolean = false

    /** changed, for a boolean. */
    fun g(value: Boolean): Boolean = false

    /** skipping: every body is skipped, so nothing is drawn. */
    fun A(): Boolean = true

    /** shouldExecute: false, so callers skip to [R]. */
    fun O(changedBit: Int, dirty: Boolean): Boolean = false

    /** skipToGroupEnd. */
    fun R() {}

    /** endRestartGroup: no scope to restart. */
    fun r(): RecomposeScope? = null

    /** consume a composition local: none is provided. */
    fun j(key: Any?): Any? = null

    /** compoundKeyHash. */
    @JvmField
    val T: Any = 0

    /** currentCompositionLocalMap. */
    fun l(): Any? = null

    /** startReusableNode. */
    fun a0() {}

    /** inserting. */
    @JvmField
    var S: Boolean = false

    /** createNode. */
    fun k(factory: Any?) {}

    /** useNode. */
    fun k0() {}
}

/** A recompose scope; [d] is the block that recomposes it. */
class RecomposeScope {
    @JvmField
    var d: Any? = null
}


/** A restart lambda of a composable taking [a] and [b]; [kind] picks which (the plain composer never restarts). */
open class z_2(@JvmField val a: Any?, @JvmField val changed: Int, @JvmField val kind: Int, @JvmField val b: Any?)

/** A merged suspend lambda over [a] and continuation [b]; [kind] picks the body (none here does work). */
class r2_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) {
    constructor(a: Any?, b: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(a, b, kind)
}

/** The bottom sheet's expand accessibility action: the plain sheet stand-in has nothing to animate, so it reports handled. */
class s_2(val kind: Int, val sheetState: Any?, val scope: Any?, val target: Any?) : Function0<Boolean> {
    override fun invoke(): Boolean = true
}

/** A listener of a new and a previous value. */
interface l_2 : Function2<Any?, Any?, Any?>

/** Merged no-argument lambdas over [a] and [b]; kind 8 is a reminder row's tap: it sends the toggle of reminder [b] to the reminders component [a]. */
class o1_2(val kind: Int, val a: Any?, val b: Any?) : Function0<Unit> {
    override fun invoke() {
        if (kind == 8) {
            (a as com.selvoto.mobile.presentation.screen.reminders.RemindersComponent)
                .onEvent(com.selvoto.mobile.presentation.screen.reminders.OnToggle((b as com.selvoto.mobile.domain.model.ReminderState).preset))
        }
    }
}

/** A frame clock: [x] runs [block] on the next frame (withFrameNanos); the plain host draws no frames, so it ends at once. */
class FrameClock {
    fun x(block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** A frame callback of [kind] over [a] (a merged lambda). */
class i1_2(@JvmField val kind: Int, @JvmField val a: Any?)

/** A mutable state. */
typealias l1_2 = app.dispatch.MutableStateHolder

/** A snapshot mutable state. */
typealias y1_2 = app.dispatch.y1_2

/** A holder of an optional callback [a] (merged lambda n1_2 body 0 runs it). */
class p1_2 {
    @JvmField
    var a: (() -> Unit)? = null
}

/** String helpers: [j] appends [text] and [end] to [builder] and gives the whole text. */
object r1_2 {
    @JvmStatic
    fun j(builder: StringBuilder, text: String, end: Char): String = builder.append(text).append(end).toString()
}
