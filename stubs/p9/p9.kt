// Stand-in for the Play services ads request, error and callback classes that compiled-form code
// names `p9.*`.
package p9

/** An ad request. */
class e {
    class Builder {
        fun build() = e()
    }
}

/** A load error; e is the SDK's error code (2 network, 3 no fill). */
class k_2(@JvmField val e: Int)

/** Response info: c is the loaded adapter's response, whose a.n names the ad network adapter. */
class w_2(val c: AdapterResponse?)
class AdapterResponse(val a: AdapterInfo?)
class AdapterInfo(val n: String)

/** Full-screen content callback: e impression, g shown, a clicked, d failed to show, b dismissed. */
abstract class s_2 {
    open fun e() = Unit
    open fun g() = Unit
    open fun a() = Unit
    open fun d(error: app.runnables.a0_2) = Unit
    open fun b() = Unit
}
