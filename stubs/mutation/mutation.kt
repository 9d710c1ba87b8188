// Stand-in for the Compose foundation internals that compiled-form code names `mutation.*` (a fling behaviour, its gesture lambda).
package mutation

open class TouchEffect

/** The gesture suspend lambda over a [TouchEffect]; [kind] picks the body. */
class TouchEffectGesture(@JvmField val effect: TouchEffect, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
