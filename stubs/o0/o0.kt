// Stands in for the internal that compiled-form code names `o0.e` (a receiver whose K() a bound reference calls).
package o0

open class e {
    open fun K(): Any? = null
}
