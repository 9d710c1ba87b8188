// Stand-in for the collections that compiled-form code names `app.collection.*`: DependencyMap (joined to androidx.collection's MutableObjectIntMap) and Table (a scatter set's storage).
package app.collection

typealias DependencyMap = androidx.collection.MutableObjectIntMap<Any>

/** A scatter table: control words [control] (eight bytes each, below 0x80 = filled) over [entries]. */
class Table(@JvmField val control: LongArray, @JvmField val entries: Array<Any?>)
