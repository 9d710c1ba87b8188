// Stand-in for the Play services Block Store client internals that compiled-form code names `fb.*`.
package fb

import android.os.Binder
import android.os.Parcel

/** Block Store client options. */
open class a_2

/** Marker of the Block Store service interface. */
object c_2 {
    @JvmField
    val a: Any = Any()
}

/** The Block Store client; [s] gives its bound service. */
open class d_2(private val service: e) : va.e {
    override fun s(): Any = service
}

/** The bound Block Store service; [R] sends one transaction. */
open class e {
    /**
     * Only recycles the parcel; no transaction is sent.
     */
    open fun R(parcel: Parcel, code: Int) {
        parcel.recycle()
    }
}

/** The binder that completes [source] with the service's answer. */
class f_2(@JvmField val source: mb.g_2, @JvmField val kind: Int) : Binder()
