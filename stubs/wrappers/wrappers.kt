// Stand-in for the delegate wrapper that compiled-form code names `wrappers.DelegateWrapper`.
package wrappers

/** Wraps [delegate]. */
class DelegateWrapper(@JvmField val delegate: delegates.Delegate)
