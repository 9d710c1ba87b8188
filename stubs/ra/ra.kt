// Stand-in for the Block Store request that compiled-form code names `ra.b_2`.
package ra

import android.os.Parcel

interface b_2 {
    fun writeToParcel(parcel: Parcel, flags: Int)
}
