// Stand-in for the effect result type that compiled-form code names `effects.EffectResult`.
package effects

/** What an effect leaves to dispose (kind picks the disposal). */
class EffectResult(@JvmField val kind: Int, @JvmField val target: Any?)
