// Stand-in for the merged lambda that compiled-form code names `kf.q_2`, and a send interceptor `kf.n_2`.
package kf

/** A merged one-argument lambda; [kind] picks the body (kind 28, a frame callback, does nothing). */
class q_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/** A send interceptor (a suspend lambda) over the client [client]. */
class n_2(@JvmField val client: df.d_2, @JvmField val continuation: Any?)
