// Stand-in for the Play services Block Store internals that compiled-form code names `blockstore.*`.
package blockstore

import android.os.Binder
import android.os.Parcel

/** Parcel helpers of the Block Store interface. */
object ParcelCodec {
    @JvmField
    val marker: Any = Any()
}

/** Binder that reports a call's result to [source]. */
class ResultBinder(@JvmField val source: Any?, @JvmField val kind: Int) : Binder()

/** A Block Store client. */
interface StoreClient

/** The Block Store client bound to [service]. */
open class StoreClientImpl(private val service: StoreService?) : StoreClient, api.ApiClient {
    override fun getService(): Any? = service
}

/** The remote Block Store service; sends one transaction. */
open class StoreService {
    open fun sendTransaction(parcel: Parcel, code: Int) {
        parcel.recycle()
    }
}
