// Stand-in for the holder that compiled-form code names `holders.Holder` (one value).
package holders

open class Holder(@JvmField var value: Any?)
