// Stand-in for the merged helper that compiled-form code names `ri.b_2` (boundary casts, float text, a pager's fling direction and page offset, a serial kind base).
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

        /** Whether a fling of [velocity] moves the pager forward (towards later pages). */
        @JvmStatic
        fun r(state: d0.c_2, velocity: Float): Boolean = velocity < 0f

        /** The pager's offset from its current page, in pixels. */
        @JvmStatic
        fun h(state: d0.c_2): Float = 0f
    }
}
