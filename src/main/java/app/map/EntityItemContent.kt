/*
 * Supplies one of two list items for an entity profile, picked by the index fixed at construction.
 * Index 0 hands the entity's mediaId and name to EditorialImage with a modifier built from 1.0f
 * and 290f. Every other index builds a column from 20f and 12f that holds a "Still unknown"
 * SectionTitle and one text line per entry of entity.unknowns. Both branches cast arg1 and arg2,
 * ignore arg0 and return Unit.
 */
package app.map

import app.ui.components.AppTheme
import app.ui.components.EditorialImage
import app.ui.components.SectionTitle
import com.selvoto.mobile.domain.model.CompanionEntity
import z.s1_2

/** List items for an entity profile: the header image, or the list of open questions. */
class EntityItemContent(val entity: CompanionEntity, val index: Int) : bh.c_2 {

    /**
     * Any index other than 0 takes the unknowns branch, so indexes 1, 2 and above all render the
     * same item.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = arg1 as a1.x_2
                val changed = arg2 as Int
                // O gets the low bit of changed and whether changed masked with 0x11 differs from
                // 16. For example, changed 16 passes false and 17 passes true; when O returns
                // false, only R runs.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val current = entity
                    EditorialImage(
                        current.mediaId, current.name, s1_2.e(s1_2.d(o1.o_2.b, 1.0f), 290f), null, composer, 384
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
            else -> {
                val composer = arg1 as a1.x_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val padded = z.b_2.y(o1.o_2.b, 20f, 0.0f, 2)
                    val columnPolicy = z.t_2.a(z.h_2.g(12f), o1.c_2.v, composer, 6)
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
                    a1.m_2.C(composer, columnPolicy, n2.g_2.f)
                    a1.m_2.C(composer, locals, n2.g_2.e_2)
                    a1.m_2.u(composer, keyHash, n2.g_2.g)
                    a1.m_2.y(composer, n2.g_2.h)
                    a1.m_2.C(composer, modifier, n2.g_2.d)
                    SectionTitle("Still unknown", null, composer, 6)
                    composer.X(-613399921)
                    // An empty unknowns list leaves only the title. Each entry is prefixed with a
                    // dash and a space, so "age" becomes "— age".
                    for (unknown in entity.unknowns) {
                        val line = "\u2014 " + unknown
                        vd.d_2.a(
                            line, null, AppTheme.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.body,
                            composer, 384, 1572864, 65530
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
