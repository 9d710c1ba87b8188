// Stand-in for the Block Store request that compiled-form code names `store.StoreRequest`.
package store

import android.os.Parcel

interface StoreRequest {
    fun writeToParcel(parcel: Parcel, flags: Int)
}
