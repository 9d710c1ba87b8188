// Stand-in for the Play services App Set internals that compiled-form code names `eb.*`.
package eb

import android.os.Binder
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Marker of the App Set service interface. */
object a_2 {
    @JvmField
    val a: Any = Any()
}

/** The App Set client; [s] gives its bound service. */
open class b_2(private val service: c_2) : va.e {
    override fun s(): Any = service
}

/** The bound App Set service: its binder [d]. */
open class c_2(@JvmField val d: IBinder)

/** App Set id provider. */
open class e {
    open fun getAppSetIdInfo(): Task<*> = Tasks.c(Exception("App set ID is not available."))
}

/** The binder that completes [source] with the service's answer. */
class g_2(@JvmField val source: mb.g_2) : Binder()

/** App Set client options. */
open class h_2
