// Stand-in for the handler type that compiled-form code names `app.handlers.Handler`; also the merged callback class `app.handlers.Subscription` (kind 12: the interstitial's paid-event callback, whose body the sources do not hold; the ads stand-in pays nothing).
package app.handlers

interface Handler

class Subscription(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
