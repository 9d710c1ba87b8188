// Stand-in for the suspend function types that compiled-form code names `callbacks.*` (two- and three-argument suspend actions); also a tracker of registered contexts (`callbacks.ComponentTracker`); also a one-argument callback (`callbacks.CallbackAction`) and the preferences file producer (`callbacks.ResearchPreferences`).
package callbacks

import kotlin.coroutines.Continuation

/** A three-argument suspend action. */
fun interface ComposableSlot {
    fun invoke(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>): Any?
}

/** A two-argument suspend action. */
fun interface SuspendAction {
    fun invoke(first: Any?, second: Any?, completion: Continuation<Any?>): Any?
}

/** Contexts that registered callbacks. */
open class ComponentTracker {
    private val attached = HashSet<android.content.Context>()

    fun detach(context: android.content.Context) {
        attached.remove(context)
    }
}

/** A one-argument callback of [kind]. */
class CallbackAction(@JvmField val kind: Int) {
    fun invoke(value: Any?): Any? = Unit
}

/** The preferences file producer: [invoke] gives the file. */
fun interface ResearchPreferences {
    fun invoke(): Any?
}
