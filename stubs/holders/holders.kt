// Stand-in for the holders that compiled-form code names `holders.Holder` (one value) and `holders.DefaultHolder`.
package holders

open class Holder(@JvmField var value: Any?)

/** A holder of default values. */
class DefaultHolder
