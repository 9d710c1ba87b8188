// Stands in for a compiled-form merged static helper class named dj.c_2 (here: AIDL's typed-object parcel write).
package dj

import android.os.Parcel
import android.os.Parcelable

object c_2 {
    /** Writes a nullable Parcelable as AIDL does: a 0/1 presence flag, then the object. */
    @JvmStatic
    fun b(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
