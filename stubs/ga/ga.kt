// Stand-in for the native ad media view that compiled-form code names `ga.e`.
package ga

/** A media view and its delegate [e]. */
open class e {
    @JvmField
    var e: com.google.android.gms.internal.ads.ho? = null
}
