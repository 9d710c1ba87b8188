// Stand-in for the merged no-op class that compiled-form code names `p7.b_2`, with its vertical-gradient helper `o`, and the Amplitude identify-intercept store `h_2` with its callback `a_2`.
package p7

/** A merged no-op class; kind 21 is the no-operation MDC adapter. */
class b_2(@JvmField val kind: Int) : vj.a_2 {
    companion object {
        /** Brush.verticalGradient: the plain renderer keeps only its [colors]. */
        @JvmStatic
        fun o(colors: List<*>): Any? = colors
    }
}

/** The identify-intercept store of an Amplitude instance. */
class h_2(
    @JvmField val instanceName: String,
    @JvmField val logger: Any?,
    @JvmField val preferences: android.content.SharedPreferences,
    @JvmField val directory: java.io.File,
    @JvmField val storage: Any?,
    @JvmField val callback: a_2,
)

/** A merged callback over [client]; [kind] picks the body. */
class a_2(@JvmField val client: Any?, @JvmField val kind: Int)
