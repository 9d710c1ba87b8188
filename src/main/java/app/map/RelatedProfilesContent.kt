/*
 * Draws one of two profile list items for an entity, with the constructor's argument order picking
 * the index. Index 0 looks up each related id in CompanionCatalog, keeps the hits and shows an
 * EntityCard for each, with a cached OpenProfileAction built from the component and that entity.
 * Any other index shows an ActionButton whose cached OpenProfileAction uses the entity itself,
 * then a caption footer that includes its checkedAt value. Both branches share the column setup
 * built from 20f, with 12f for the list and 8f for the footer.
 */
package app.map

import app.catalog.CompanionCatalog
import app.ui.components.AppTheme
import app.ui.components.ActionButton
import app.ui.components.SectionTitle
import com.selvoto.mobile.domain.model.CompanionEntity
import com.selvoto.mobile.presentation.screen.main.MainComponent
import entity.EntityCard
import z.s1_2

/** List items for an entity profile: related profiles (index 0) or the source footer (index 1). */
class RelatedProfilesContent : bh.c_2 {
    /**
     * The constructors only ever set 0 or 1 here, and invoke treats any non-zero value as the
     * footer.
     */
    val index: Int
    val entity: CompanionEntity
    val component: MainComponent

    /**
     * Putting the entity first selects index 0. Because both argument orders compile, swapping
     * them at a call site silently switches to the footer item.
     */
    constructor(entity: CompanionEntity, component: MainComponent) {
        index = 0
        this.entity = entity
        this.component = component
    }

    /**
     * Putting the component first selects index 1, the footer item.
     */
    constructor(component: MainComponent, entity: CompanionEntity) {
        index = 1
        this.component = component
        this.entity = entity
    }

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        // The marker, base modifier, entity and component are read once so that both branches
        // share them.
        val empty = a1.r_2.a
        val base = o1.o_2.b
        val current = entity
        val owner = component
        when (index) {
            0 -> {
                val composer = arg1 as a1.x_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val padded = z.b_2.y(base, 20f, 0.0f, 2)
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
                    SectionTitle("Connected to", null, composer, 6)
                    composer.X(2069208378)
                    // Related ids that are not in the catalog are skipped.
                    val related = ArrayList<CompanionEntity>()
                    // The lookup runs on every pass through this branch. For relatedIds "a" and
                    // "b" with only "b" in the catalog, one card is shown; an empty list shows
                    // just the title.
                    for (id in current.relatedIds) {
                        val found = CompanionCatalog.findById(id)
                        if (found != null) {
                            related.add(found)
                        }
                    }
                    for (relatedEntity in related) {
                        // Kotlin's non-short-circuit or runs both h calls each time. The stored
                        // action is rebuilt when either call reports true or when L returned the
                        // marker.
                        val keysChanged = composer.h(owner) or composer.h(relatedEntity)
                        var onClick = composer.L()
                        if (keysChanged || onClick === empty) {
                            // The card's action is built with the related entity and flag 0, while
                            // the footer uses the current entity and flag 1.
                            onClick = OpenProfileAction(owner, relatedEntity, 0)
                            composer.h0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        EntityCard(relatedEntity, onClick as () -> Unit, composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            else -> {
                val composer = arg1 as a1.x_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val padded = z.b_2.y(base, 20f, 0.0f, 2)
                    val columnPolicy = z.t_2.a(z.h_2.g(8f), o1.c_2.v, composer, 6)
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
                    // This uses the same caching as the cards: a new action is built when owner or
                    // current reports a change or nothing was stored yet.
                    val keysChanged = composer.h(owner) or composer.h(current)
                    var onClick = composer.L()
                    if (keysChanged || onClick === empty) {
                        onClick = OpenProfileAction(owner, current, 1)
                        composer.h0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ActionButton(
                        "Open original profile \u2197", onClick as () -> Unit, s1_2.d(base, 1.0f), false, false, null,
                        composer, 3462, 48
                    )
                    // The footer interpolates current.checkedAt, so its text varies with the
                    // entity shown.
                    val footer = "Bundled editorial profile \u00b7 checked ${current.checkedAt}" +
                        ". Summaries by Example Studio. Images \u00a9 Rockstar Games."
                    vd.d_2.a(
                        footer, null, AppTheme.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.caption,
                        composer, 384, 1572864, 65530
                    )
                    // This branch calls no X, so it ends with p(true) alone. Index 0 follows its X
                    // with p(false) before its own p(true).
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
