// Stand-in for the Compose runtime's MutableVector, which compiled-form code names `vectors.ObjectVector`.
package vectors

/** A growable array: content [d], size [i]. */
class ObjectVector(content: Array<out Any?>) {
    @JvmField
    var d: Array<Any?> = arrayOf(*content)

    @JvmField
    var i: Int = 0
}
