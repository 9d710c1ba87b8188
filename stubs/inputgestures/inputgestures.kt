// Stand-in for the Compose foundation text-input gesture lambda that compiled-form code names `inputgestures.InputGestureTask`.
package inputgestures

/** The gesture suspend lambda of a text field over [scope] and [state]. */
class InputGestureTask(@JvmField val scope: Any?, @JvmField val state: input.InputState, completion: kotlin.coroutines.Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
