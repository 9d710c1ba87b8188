// Stand-in for the Block Store request that compiled-form code names `store.StoreRequest`, and Ktor's request attributes `store.AttributeMap`.
package store

import android.os.Parcel

interface StoreRequest {
    fun writeToParcel(parcel: Parcel, flags: Int)
}

/** Attributes of a request (Ktor's Attributes). */
open class AttributeMap
