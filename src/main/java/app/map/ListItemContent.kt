/*
 * Holds seven lambdas behind one invoke, chosen by the index fixed at construction. Indexes 0 and
 * 1 draw fixed text items: a column with an accent-coloured u2_2.b call above a loading line, and
 * a caption. Index 2 builds a modifier tied to the c value of a u.c_2 scope. Indexes 3 and 4 draw
 * whatever Function2 is held in a state created on first use. Index 5 and above treat the
 * arguments as a scope, a measurable and constraints, and return the result of t0.g0; all other
 * branches return Unit.
 */
package app.map

import app.dispatch.l1_2
import app.dispatch.v3_2
import app.ui.components.AppTheme
import l2.q0_2
import l2.t0
import v1.d0_2
import x0.u2_2
import z.s1_2

/** List item and layout lambdas, picked by [index]. */
class ListItemContent(val index: Int) : bh.c_2 {

    /**
     * The key argument is dropped, so two instances with the same index behave alike.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(key: Long, index: Int) : this(index)

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        // Any index above 5 falls through to the last branch and is measured with the vertical
        // inset too.
        when (index) {
            0 -> {
                val composer = arg1 as a1.x_2
                val changed = arg2 as Int
                // This is the same changed-bit test as the other items: the low bit, plus whether
                // changed masked with 0x11 differs from 16.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val base = o1.o_2.b
                    val padded = z.b_2.w(base, 20f)
                    val columnPolicy = z.t_2.a(z.h_2.b, o1.c_2.v, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier = o1.a_2.c(composer, padded)
                    val factory = n2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    // These five a1.m_2 calls run after a0 and the S branch and before the content
                    // and the closing p(true). Indexes 3 and 4 repeat this sequence, but there the
                    // key-hash step is made conditional.
                    a1.m_2.C(composer, columnPolicy, n2.g_2.f)
                    a1.m_2.C(composer, locals, n2.g_2.e_2)
                    a1.m_2.u(composer, keyHash, n2.g_2.g)
                    a1.m_2.y(composer, n2.g_2.h)
                    a1.m_2.C(composer, modifier, n2.g_2.d)
                    // The u2_2.b call gets a modifier from s1_2.d with 1.0f and comes before the
                    // loading text in the column.
                    u2_2.b(s1_2.d(base, 1.0f), AppTheme.accentColor, 0L, 0, 0.0f, composer, 54)
                    vd.d_2.a(
                        "Loading updates\u2026", null, AppTheme.textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.body, composer, 390, 1572864, 65530
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            1 -> {
                val composer = arg1 as a1.x_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = z.b_2.y(o1.o_2.b, 20f, 0.0f, 2)
                    // This is fixed caption text with a modifier from 20f and 0.0f, styled with
                    // AppTheme.caption rather than body.
                    vd.d_2.a(
                        "Edition checked 7 Sep 2026. Publication dates stay unchanged. Available offline.", modifier,
                        AppTheme.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.caption, composer,
                        438, 1572864, 65528
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
            2 -> {
                val scope = arg0 as u.c_2
                val composer = arg1 as a1.x_2
                var changed = arg2 as Int
                // When both bits covered by 6 are clear, bit 4 or bit 2 is set depending on
                // composer.f(scope). For example, changed 0 with f returning true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // Here the mask is 0x13 and the compared value is 18. Continuing the example, 4
                // masked with 0x13 is 0, which differs from 18, so true is passed as O's second
                // argument.
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // The modifier chain combines u.e.l, u.e.k, the scope's c and d0_2.b, and
                    // z.n_2.a receives it with 0 as its last argument.
                    z.n_2.a(
                        t.m_2.e(
                            s1_2.e(s1_2.d(z.b_2.y(o1.o_2.b, 0.0f, u.e.l, 1), 1.0f), u.e.k),
                            scope.c,
                            d0_2.b
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
            3 -> {
                val composer = arg1 as a1.x_2
                composer.X(1575598419)
                composer.p(false)
                // When L returns the marker a1.r_2.a, a state is created once through
                // a1.m_2.w(null) and handed to h0. Otherwise the value L returns is taken as the
                // state.
                var remembered = composer.L()
                if (remembered === a1.r_2.a) {
                    remembered = a1.m_2.w(null)
                    composer.h0(remembered)
                }
                // Only value is read from this state. It must hold a Function2 or null, or the
                // cast below throws.
                val contentState: v3_2 = remembered as l1_2
                val boxPolicy = z.n_2.d(o1.c_2.n, false)
                val keyHash = a1.m_2.s(composer)
                val locals = composer.l()
                val modifier = o1.a_2.c(composer, o1.o_2.b)
                val factory = n2.g_2.b
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                a1.m_2.C(composer, boxPolicy, n2.g_2.f)
                a1.m_2.C(composer, locals, n2.g_2.e_2)
                val setKeyHash = n2.g_2.g
                // Unlike indexes 0 to 2, the key hash comes from a1.m_2.s, and x0.i.c runs only
                // when S is set or L differs from that hash.
                if (composer.S || composer.L() != keyHash) {
                    x0.i.c(keyHash, composer, keyHash, setKeyHash)
                }
                a1.m_2.C(composer, modifier, n2.g_2.d)
                // Draws the stored content, if any has been set yet.
                @Suppress("UNCHECKED_CAST")
                val content = contentState.value as Function2<Any?, Any?, Any?>?
                if (content == null) {
                    // Null and non-null content each pass their own key to X. The p(false) after
                    // the if follows either one.
                    composer.X(-1538103400)
                } else {
                    composer.X(-326710903)
                    // The stored content is invoked with the composer and 0.
                    content.invoke(composer, 0)
                }
                composer.p(false)
                composer.p(true)
                return Unit
            }
            // This branch differs from index 3 only in the keys passed to X, so the two branches
            // change together.
            4 -> {
                val composer = arg1 as a1.x_2
                composer.X(-1218883371)
                composer.p(false)
                var remembered = composer.L()
                if (remembered === a1.r_2.a) {
                    remembered = a1.m_2.w(null)
                    composer.h0(remembered)
                }
                val contentState: v3_2 = remembered as l1_2
                val boxPolicy = z.n_2.d(o1.c_2.n, false)
                val keyHash = a1.m_2.s(composer)
                val locals = composer.l()
                val modifier = o1.a_2.c(composer, o1.o_2.b)
                val factory = n2.g_2.b
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                a1.m_2.C(composer, boxPolicy, n2.g_2.f)
                a1.m_2.C(composer, locals, n2.g_2.e_2)
                val setKeyHash = n2.g_2.g
                if (composer.S || composer.L() != keyHash) {
                    x0.i.c(keyHash, composer, keyHash, setKeyHash)
                }
                a1.m_2.C(composer, modifier, n2.g_2.d)
                @Suppress("UNCHECKED_CAST")
                val content = contentState.value as Function2<Any?, Any?, Any?>?
                if (content == null) {
                    composer.X(-2101783313)
                } else {
                    composer.X(-344894126)
                    content.invoke(composer, 0)
                }
                composer.p(false)
                composer.p(true)
                return Unit
            }
            5 -> {
                // Measures the child with a horizontal inset on both sides.
                val scope = arg0 as t0
                val measurable = arg1 as q0_2
                val constraints = arg2 as k3.a_2
                // The inset is l0 of y0.b_2.a. With an inset of 16, doubled is 32, and a placeable
                // whose d is 200 is reported as 168 while e passes through unchanged; y0.a_2 gets
                // the inset and flag 0.
                val inset = scope.l0(y0.b_2.a)
                val value = constraints.a
                val doubled = inset * 2
                // k3.b_2.i takes doubled in its first slot here and in its second slot in the
                // vertical branch, with constraints.a last in both.
                val placeable = measurable.x(k3.b_2.i(doubled, 0, value))
                val height = placeable.e
                return t0.g0(scope, placeable.d - doubled, height, y0.a_2(inset, 0, placeable))
            }
            else -> {
                // Measures the child with a vertical inset on both sides.
                val scope = arg0 as t0
                val measurable = arg1 as q0_2
                val constraints = arg2 as k3.a_2
                // This mirrors index 5 on the other axis. With an inset of 8, doubled is 16 and an
                // e of 100 is reported as 84 while d passes through; y0.a_2 gets flag 1 instead of
                // 0.
                val inset = scope.l0(y0.b_2.b)
                val value = constraints.a
                val doubled = inset * 2
                val placeable = measurable.x(k3.b_2.i(0, doubled, value))
                val height = placeable.e - doubled
                return t0.g0(scope, placeable.d, height, y0.a_2(inset, 1, placeable))
            }
        }
    }
}
