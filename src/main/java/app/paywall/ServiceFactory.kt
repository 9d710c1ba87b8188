/*
 * Acts as a no-argument factory that returns the value chosen by index. Each call to invoke
 * evaluates its branch again, so branches that construct objects, such as lists, a UUID or
 * formatters, yield a new instance on every call, while the rest return constants or existing
 * objects. Index 7 never returns normally, because error throws IllegalStateException. Any index
 * outside 0 to 28, negatives included, falls to the else branch.
 */
package app.paywall

import analytics.events.AnalyticsSink
import app.purchases.AnalyticsIds
import com.selvoto.mobile.presentation.screen.paywall.DefaultPaywallComponent
import com.selvoto.mobile.presentation.screen.paywall.PaywallViewModel
import java.util.UUID
import x0.d2_2
import x0.f3_2
import x0.g3_2
import x0.h0_2
import x0.m0_2
import x0.w4
import x0.z2_2
import y2.y_2
import z0.i
import z0.k0_2
import z0.l0_2

internal class ServiceFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            // 0 to 3 are the paywall's empty default callbacks ({}): they return Unit.
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            // Indices 4 and 5 each give a new empty mutable list, never a shared one.
            4 -> return ArrayList<Any?>()
            5 -> return ArrayList<Any?>()
            6 -> return true
            7 -> return error("CompositionLocal LocalLifecycleOwner not present")
            8 -> return "en"
            9 -> return w6.c_2.a
            10 -> return m0_2.a
            11 -> return h0_2(i.z, i.j, i.A, i.k, i.e, i.E, i.n, i.F, i.o, i.R, i.t, i.S, i.u, i.a, i.g, i.I, i.r, i.Q, i.s, i.z, i.f, i.d, i.b, i.h, i.c, i.i, i.x, i.y, i.D, i.J, i.P, i.K, i.L, i.M, i.N, i.O, i.B, i.C, i.l, i.m, i.G, i.H, i.p, i.q, i.T, i.U, i.v, i.w)
            12 -> return true
            13 -> return true
            14 -> return k3.f_2(48f)
            15 -> return false
            16 -> return d2_2.a
            // A new random UUID is generated per call, so repeated calls give different values.
            17 -> return UUID.randomUUID()
            18 -> return z2_2()
            19 -> return g3_2(f3_2.a, f3_2.b, f3_2.c, f3_2.d, f3_2.f)
            20 -> return k3.f_2(0f)
            21 -> return l0_2.a
            22 -> return w4(k0_2.d, k0_2.e, k0_2.f, k0_2.g, k0_2.h, k0_2.i, k0_2.m, k0_2.n, k0_2.o, k0_2.a, k0_2.b, k0_2.c, k0_2.j, k0_2.k, k0_2.l)
            // Indices 23 to 25 each build a new formatter that parses case-insensitively, and 24
            // also appends an offset id.
            23 -> return xh.r_2.C(xh.r_2.t().parseCaseInsensitive()).toFormatter()
            24 -> return xh.r_2.t().parseCaseInsensitive().appendOffsetId().toFormatter()
            25 -> return xh.d0_2.d(xh.r_2.t().parseCaseInsensitive()).toFormatter()
            26 -> return xh.i0_2.a()
            27 -> return z6.b_2(df.h_2.a(a1.n1_2(26)))
            // The cast fails with an exception if the sink's value is null or is not an
            // AnalyticsSink.
            28 -> return AnalyticsIds.sink.value as AnalyticsSink
            else -> {
                // The builder is created first, then changed by the block, and only then built and
                // wrapped.
                val block = y_2(24)
                val builder: yh.b_2 = yh.x_2(ai.c_2(0))
                block.invoke(builder)
                return yh.y_2(builder.build())
            }
        }
    }
}
