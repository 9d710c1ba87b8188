// Stand-in for the Compose UI composition locals that compiled-form code names `o2.*` (and a text-input session, its owner, view helpers, a context key t1_2, a state owner c2_2, the infinite-frame loop i2_2).
package o2

/** Composition locals: [b] one of them. */
object n0_2 {
    @JvmField
    val b: Any = Any()
}

/** A text-input session. */
open class u1_2

/** A session owner: [e] its snapshot holder. */
open class p0_2 {
    @JvmField
    val e = SnapshotHolder()
}

/** Holds the current snapshot [a] and the pending request [b]. */
class SnapshotHolder {
    @JvmField
    val a = HeldSnapshot()

    @JvmField
    val b = java.util.concurrent.atomic.AtomicReference<Any?>()
}

/** A snapshot: [b] marks it taken. */
class HeldSnapshot {
    fun b() {}
}

/** View helpers: [b] the composition context tagged on a view. */
object d3_2 {
    @JvmStatic
    fun b(view: android.view.View): Any? = view.getTag(com.selvoto.mobile.R.id.androidx_compose_ui_view_composition_context)
}

/** A UI state owner that a merged flow collector writes to. */
open class c2_2

/** A coroutine-context key, as [d]. */
object t1_2 {
    @JvmField
    val d: kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> =
        object : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {}
}

/** Runs a frame loop [task] for [owner] ([a]); the plain host draws no frames, so it never ends. */
object i2_2 {
    @JvmStatic
    fun a(owner: q0.m_2, task: app.effects.CoroutineTask, continuation: kotlin.coroutines.Continuation<*>): Any? =
        kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
