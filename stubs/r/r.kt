// Stand-in for the Compose animation Animatable that compiled-form code names `r.c_2` (its animation state [c] holds the value).
package r

class c_2(initialValue: Any?, @JvmField val converter: Any?, @JvmField val visibilityThreshold: Any?, mask: Int) {
    @JvmField
    val c: app.dispatch.l1_2 = app.dispatch.l1_2(initialValue)
}
