/*
 * Bundles many small unrelated lambdas into one Function1, with the integer d picking which body
 * invoke runs, so all instances sharing a d behave alike. Each case casts its input to the type it
 * expects and throws ClassCastException on anything else. Some cases build more instances of this
 * class, as case 18 does with 19 and 20 for its slide offsets.
 */
package a1

import android.content.res.Resources
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.selvoto.mobile.domain.model.BriefingArticle
import com.selvoto.mobile.domain.model.ResearchSource
import java.util.Collections
import java.util.Objects

/**
 * Single [Function1] that runs one of several bodies, picked by [d].
 */
class n1_2(@JvmField val d: Int) : Function1<Any?, Any?> {

    /**
     * Both secondary constructors ignore their arguments and only fix d, at 5 here and 13 below.
     */
    constructor(value: Int, owner: b0.p_2) : this(5)

    constructor(storage: com.google.firebase.heartbeatinfo.h_2) : this(13)

    /**
     * Any d outside 0 to 28 reaches the else branch, which registers the nanoseconds field.
     */
    override fun invoke(input: Any?): Any? {
        when (d) {
            0 -> { (input as p1_2).a?.invoke(); return Unit }
            1 -> { (input as mi.i).let { it.a = true; it.d = true; it.j = true; it.k = true; it.e = false }; return Unit }
            2 -> { input as Int; return null }
            3 -> { input as l2.f1_2; return Unit }
            // Needs a list with at least two elements; a shorter one throws
            // IndexOutOfBoundsException.
            4 -> { return (input as List<Int>).let { b0.w_2(it[0], it[1]) } }
            5 -> { input as c0.e1_2; return Unit }
            6 -> { return (input as Map.Entry<bg.e, *>).let { bg.j_2(0, it.key.a, it.value) } }
            7 -> { return (input as Map.Entry<String, *>).let { bg.j_2(0, be.a_2.S(it.key), it.value) } }
            8 -> { return (input as bg.e).a }
            9 -> { return be.a_2.S(input as String) }
            10 -> { return nj.a_2.a(input as ih.c_2) }
            // Masks uiMode with Configuration.UI_MODE_NIGHT_MASK (48) and compares it with
            // UI_MODE_NIGHT_YES (32), so the result is true only in night mode.
            11 -> { return (((input as Resources).configuration.uiMode) and 48) == 32 }
            12 -> { return (input as ci.j_2).let { r1_2.j(StringBuilder("position ").append(it.a).append(": '"), it.b.invoke() as String, '\'') } }
            // Set-valued entries that hold the value h_2.b gives for the current time are cut down
            // to that value and counted. Other set-valued entries are removed, and entries that
            // are not sets are left alone.
            13 -> {
                val preferences = input as p4.b_2
                val globalKey = com.google.firebase.heartbeatinfo.h_2.c
                var sum = 0L
                for (entry in preferences.a().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key
                        val set = entry.value as Set<*>
                        val epochHour = com.google.firebase.heartbeatinfo.h_2.b(System.currentTimeMillis())
                        if (set.contains(epochHour)) {
                            // Keep only the current entry for this key
                            val elements = arrayOf(epochHour)
                            val single = HashSet<String>(1)
                            val element = elements[0]
                            Objects.requireNonNull(element)
                            if (!single.add(element)) {
                                throw IllegalArgumentException("duplicate element: $element")
                            }
                            preferences.d(key, Collections.unmodifiableSet(single))
                            sum += 1L
                            continue
                        }
                        // Reached only when the set lacks the current value, so the whole key is
                        // dropped.
                        preferences.c(key)
                    }
                }
                // Zero is never stored: the global key is removed when nothing was kept, and three
                // kept keys store 3L.
                if (sum == 0L) preferences.c(globalKey) else preferences.d(globalKey, sum)
                return null
            }
            14 -> { return FirebaseSessionsComponent.MainModule.Companion.c(input as l4.b_2) }
            15 -> { return (input as BriefingArticle).news.id }
            16 -> { return input as ResearchSource }
            17 -> { return input }
            18 -> {
                input as q.s_2
                // Slide and fade transition between contents
                val slideIn = n1_2(19)
                val offset = 1L
                // Puts offset into both 32-bit halves, so 1 becomes 0x0000000100000001.
                val threshold = offset and 0xffffffffL or (offset shl 32)
                val enterSpec = r.d_2.o(0.0f, 400.0f, k3.j_2(threshold), 1)
                // Enter and exit are built the same way and differ only in the flag passed to k0_2
                // and the offset function, 19 or 20.
                val enterSlide = q.k0_2(0, slideIn)
                val enterData = q.c1_2(null, q.z0_2(enterSlide, enterSpec), null, null, null, 125)
                val enter = q.q0_2(enterData).a(q.l0_2.b(null, 3))
                val slideOut = n1_2(20)
                val exitSpec = r.d_2.o(0.0f, 400.0f, k3.j_2(threshold), 1)
                val exitSlide = q.k0_2(1, slideOut)
                val exitData = q.c1_2(null, q.z0_2(exitSlide, exitSpec), null, null, null, 125)
                val exit = q.r0_2(exitData).a(q.l0_2.c(null, 3))
                return q.d0_2(enter, exit)
            }
            // Integer division truncates toward zero: 36 gives 2, 17 gives 0.
            19 -> { return (input as Int).div(18) }
            // Negated first, so 36 gives -2 and -17 gives 0, the mirror of case 19.
            20 -> { return (input as Int).times(-1).div(18) }
            21 -> { return (input as List<Any?>).let { d0.c_2(it[0] as Int, it[1] as Float, d0.b_2(0, it)) } }
            22 -> { input as l2.f1_2; return Unit }
            23 -> {
                val config = input as df.d_2
                config.n.g(qf.e.i, df.b_2(3, null, 1))
                val pipeline = config.o
                val phase = rf.f_2.g
                // Both handlers go into the same phase, in this order, after the one added to
                // config.n.
                pipeline.g(phase, kf.n_2(config, null))
                pipeline.g(phase, df.b_2(3, null, 2))
                return Unit
            }
            24 -> { input as hf.f_2; return Unit }
            25 -> { return Unit }
            26 -> { input as df.f_2; return Unit }
            27 -> { (input as ji.a_2).a("days", li.o0_2.b, emptyList()); return Unit }
            28 -> { (input as ji.a_2).a("months", li.o0_2.b, emptyList()); return Unit }
            else -> { (input as ji.a_2).a("nanoseconds", li.t0.b, emptyList()); return Unit }
        }
    }
}
