// Stand-in for the effect result types that compiled-form code names `effects.EffectResult` and `effects.LayoutInfoProvider`.
package effects

/** What an effect leaves to dispose (kind picks the disposal). */
class EffectResult(@JvmField val kind: Int, @JvmField val target: Any?)

/**
 * A disposable effect's result of [kind] 5 (the native ad load): disposing sets [cancelled], so a
 * load that ends later is dropped, and destroys the ad held in [adState].
 */
class LayoutInfoProvider(@JvmField val kind: Int, @JvmField val cancelled: kotlin.jvm.internal.Ref.BooleanRef, @JvmField val adState: app.dispatch.MutableStateHolder) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        cancelled.element = true
        (adState.getValue() as com.google.android.gms.ads.nativead.NativeAd?)?.a()
    }
}
