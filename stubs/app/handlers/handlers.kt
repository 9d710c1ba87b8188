// Stand-in for the merged callback class that compiled-form code names `app.handlers.Subscription` (kind 12: the interstitial's paid-event callback, whose body the sources do not hold; the ads stand-in pays nothing).
package app.handlers

class Subscription(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
