// Stands in for the window library's insets holder, named b5.b_2 in compiled form (merged with a cancellation handler of [kind] over [a] and [b]).
package b5

open class b_2() {
    @JvmField
    var kind = 0

    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    constructor(kind: Int, a: Any?, b: Any?) : this() {
        this.kind = kind
        this.a = a
        this.b = b
    }
}
