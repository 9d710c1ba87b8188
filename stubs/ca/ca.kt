// Stand-in for the Play services ads interstitial classes that compiled-form code names `ca.*`
// (the ad base class and its load callback).
package ca

/** Base of a full-screen ad; a() gives its response info. */
abstract class a_2 {
    fun a(): p9.w_2 = p9.w_2(null)
}

/** Load callback: f when an ad loaded, c when the load failed. */
abstract class b_2 {
    open fun f(ad: a_2) = Unit
    open fun c(error: p9.k_2) = Unit
}
