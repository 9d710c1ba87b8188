// Stand-in for the Compose foundation layout and text-selection internals that compiled-form code names `s0.*`.
package s0

/** The empty box measure policy, as [a]. */
object j0_2 {
    @JvmField
    val a: l2.r0_2 = object : l2.r0_2 {}
}

/** Text: [e] its characters. */
class t0_2(@JvmField val e: String)

/** A text field value: [a] its text. */
class s0_2(@JvmField val a: t0_2)

/** A text layout state: [d] its layout result. */
open class v0_2 {
    open fun d(): Any? = null
}

/** A text field selection's state: [k] enabled, [n] the value, [d] the layout state. */
open class u0 {
    open fun k(): Boolean = false

    open fun n(): s0_2 = s0_2(t0_2(""))

    @JvmField
    var d: v0_2? = null
}

/** Selection adjustments: [d] one of them. */
object w_2 {
    @JvmField
    val d: Any = Any()
}
