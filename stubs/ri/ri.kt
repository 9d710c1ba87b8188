// Stand-in for the merged helper that compiled-form code names `ri.b_2` (boundary casts, float text, a serial kind base).
package ri

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

open class b_2 {
    companion object {
        /** An object of [type] whose calls go to [handler]. */
        @JvmStatic
        fun f(type: Class<*>, handler: InvocationHandler): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler)

        /** The float with one decimal. */
        @JvmStatic
        fun z(value: Float): String = String.format(java.util.Locale.ROOT, "%.1f", value)
    }
}
