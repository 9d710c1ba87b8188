// Stand-in for the Compose foundation gesture detectors and transformable state that compiled-form code names `v.*` (the plain host sends no pointer events).
package v

/** The transformable state. */
open class m_2

/** detectTapGestures-style loop, as [h]. */
object p2 {
    @JvmStatic
    fun h(scope: h2.z_2, gesture: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** awaitEachGesture, as [c]. */
object o2_2 {
    @JvmStatic
    fun c(scope: h2.z_2, gesture: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
