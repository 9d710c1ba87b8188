// Stands in for the Compose UI focus internals that compiled-form code names `t1.*` (focus target node, focus state, focus owner, invalidation manager, focus event node).
package t1

/** FocusStateImpl. */
enum class z_2 { Active, ActiveParent, Captured, Inactive }

/** A node that hears focus changes: [t] receives its new state. */
interface g_2 {
    fun t(state: z_2)
}

/** FocusTargetNode: [Q0] its focus state, [R0] re-reads its focus properties. */
open class b0_2 : app.modifier.q_2() {
    @JvmField
    var focusState: z_2 = z_2.Inactive

    fun Q0(): z_2 = focusState

    fun R0() {}

    companion object {
        /** Invalidates the focus target held by [owner]. */
        @JvmStatic
        fun T0(owner: Any?) {}
    }
}

/** FocusOwner: [c] the root focus node; [f] the active target; [c]() clears focus to the root. */
open class a_2 {
    @JvmField
    val c: b0_2 = b0_2()

    @JvmField
    var active: b0_2? = null

    fun f(): b0_2? = active

    fun c() {
        active = null
    }
}

/** FocusInvalidationManager: owner [a], pending targets [c] and event nodes [d], scheduled flag [e]. */
class i(@JvmField val a: a_2) {
    @JvmField
    val c = o.f0_2()

    @JvmField
    val d = o.f0_2()

    @JvmField
    var e: Boolean = false
}
