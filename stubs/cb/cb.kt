// Stand-in for the Play services dynamite module version internals that compiled-form code names `cb.*`.
package cb

import android.content.Context

/** Versions of a module: [a] the local one, [c] the remote one. */
interface c_2 {
    fun a(context: Context): Int

    fun c(context: Context, z: Boolean): Int
}

/** A version selection: [a] local, [b] remote, [c] which one wins (-1 local, 1 remote, 0 none). */
class d_2 {
    @JvmField
    var a = 0

    @JvmField
    var b = 0

    @JvmField
    var c = 0
}

/** Module version lookups; no module is installed here. */
object e {
    @JvmStatic
    fun a(context: Context): Int = 0

    @JvmStatic
    fun d(context: Context, z: Boolean): Int = 0
}
