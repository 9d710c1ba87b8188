// Stand-in for the four-slot holder (a fragment's animation info) that compiled-form code names `app.holders.SlotHolder`.
package app.holders

class SlotHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null
}
