// Stand-in for the merged static helpers that compiled-form code names `dj.c_2` (AIDL's typed-object parcel write, a Decompose child's key, the notifications icon, Okio's buffer).
package dj

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications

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

    /** The key of a Decompose child: its configuration. */
    @JvmStatic
    fun z(child: com.arkivanov.decompose.Child<*, *>): Any = child.configuration

    /** Okio's buffer(sink): the stand-in hands the sink back. */
    @JvmStatic
    fun i(sink: Any?): Any? = sink

    /** The notifications icon. */
    @JvmStatic
    fun w(): Any = Icons.Filled.Notifications
}
