// Stand-in for the Play ads wrapper that compiled-form code names `adwrapper.AdHolder` (an ad and its listener).
package adwrapper

/** The ad's listener. */
open class AdCallback {
    open fun j0() {}
}

/** Holds an ad and its [callback]. */
open class AdHolder {
    @JvmField
    var callback: AdCallback? = null
}
