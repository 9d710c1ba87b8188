// Stand-in for the helpers that compiled-form code names `ab.a_2` (safe-parcel headers, stream copy).
package ab

import android.os.Parcel
import java.io.OutputStream

object a_2 {
    /** Writes an object header for [id]; returns where its size goes. */
    @JvmStatic
    fun U(parcel: Parcel, id: Int): Int {
        parcel.writeInt(-65536 or id)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /** Fills in the size of the object whose header ends at [start]. */
    @JvmStatic
    fun W(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    /** Copies at most [limit] bytes of [source] (bytes, a stream or a byte channel) to [stream]. */
    @JvmStatic
    fun m(source: Any?, stream: OutputStream, limit: Long): Long {
        val bytes = when (source) {
            is ByteArray -> source
            is java.io.InputStream -> source.readBytes()
            else -> ByteArray(0)
        }
        val count = minOf(bytes.size.toLong(), limit).toInt()
        stream.write(bytes, 0, count)
        return count.toLong()
    }
}
