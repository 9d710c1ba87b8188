// Stand-in for the merged class that compiled-form code names `androidx.datastore.preferences.protobuf.k_2` (a holder whose [n] is a state).
package androidx.datastore.preferences.protobuf

/** Holds a state value in [n]. */
open class k_2(@JvmField var n: Any?)
